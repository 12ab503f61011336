/*
 * Argument factory that builds an IInstruction from incoming data. createObject adapts the
 * argument to a Map and looks its _orbclassname entry up in INSTRUCTION_TYPES to get the name of a
 * builder method on this class. It then calls that method reflectively with the whole map. Any
 * exception in that step, including a class name with no mapping, is printed and makes
 * createObject return null.
 */
package welmeto.examples.invocation.factories;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import welmeto.types.IAdaptingType;
import welmeto.util.IArgumentObjectFactory;

public class InstructionFactory implements IArgumentObjectFactory
{
  private static final HashMap INSTRUCTION_TYPES;
  /**
   * Builder methods are looked up by this signature, so each one must take exactly one Map.
   */
  private static final Class[] METHOD_ARGS = new Class[]{Map.class};

  static
  {
    INSTRUCTION_TYPES = new HashMap();
    INSTRUCTION_TYPES.put( "welmeto.examples.invocation.factories.TVInstruction", "tvInstruction" );
    INSTRUCTION_TYPES.put( "welmeto.examples.invocation.factories.CookingInstruction", "cookingInstruction" );
  }

  public Object createObject( IAdaptingType argument ) {
    Map properties = (Map)argument.defaultAdapt();

    String className = (String)properties.get( "_orbclassname" );
    String methodName = (String)INSTRUCTION_TYPES.get( className );

    return getInstructionObject( methodName, properties );
  }

  public boolean canAdapt( IAdaptingType argument, Type p2JType )
  {
    return false;
  }

  private Object getInstructionObject( String methodName, Map instructionData )
  {
    try
    {
      Method method = getClass().getDeclaredMethod( methodName, METHOD_ARGS );
      return method.invoke( this, instructionData );
    }
    catch( Exception e )
    {
      e.printStackTrace();
    }

    return null;
  }

  public IInstruction tvInstruction( Map instructionData )
  {
    String channelName = (String)instructionData.get( "channelName" );
    // A missing volume gives null, which throws on unboxing into the int constructor parameter;
    // invoke wraps that exception and getInstructionObject returns null.
    Integer volume = (Integer)instructionData.get( "volume" );
    return new TVInstruction( channelName, volume );
  }

  public IInstruction cookingInstruction( Map instructionData )
  {
    Integer numberPeople = (Integer)instructionData.get( "numberPeople" );
    return new CookingInstruction( numberPeople );
  }
}
