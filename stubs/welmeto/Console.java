// Stands in for the WelmeTo server: its remoting, run from a console. Each line is one call, a JSON
// array ["class", "method", arguments...]; each answer is one JSON line, the result or the fault.
// The system property welmeto.factory.<class> names the factory that creates that service or builds
// arguments of that type; welmeto.monitor names the invocation monitor called around each call.
package welmeto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import welmeto.util.IArgumentObjectFactory;
import welmeto.util.IInvocationMonitor;
import welmeto.util.IServiceObjectFactory;

public class Console
{
  /**
   * Every object is written once with an "@id"; where it comes again, only that id is written.
   */
  @JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class, property = "@id")
  private static class ByReference
  {
  }

  /**
   * One instance of each service class for the whole run: with one client, session, application and
   * cluster-singleton activation are the same.
   */
  private final HashMap<String, Object> services = new HashMap<String, Object>();
  private final ObjectMapper reader = byFields( new ObjectMapper() )
      .configure( DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false );
  private final ObjectMapper writer = byFields( new ObjectMapper() )
      .configure( SerializationFeature.FAIL_ON_EMPTY_BEANS, false )
      .addMixIn( Object.class, ByReference.class )
      .registerModule( new SimpleModule().addSerializer( ResultSet.class, new RowsSerializer() ) );
  private final IInvocationMonitor monitor;
  /**
   * The factory that each welmeto.factory.<class> setting names, one instance each, by that class.
   */
  private final HashMap<String, Object> factories = new HashMap<String, Object>();

  public Console() throws ReflectiveOperationException
  {
    monitor = (IInvocationMonitor)configured( "welmeto.monitor" );
    for( String property : System.getProperties().stringPropertyNames() )
    {
      if( property.startsWith( "welmeto.factory." ) )
        factories.put( property.substring( "welmeto.factory.".length() ), configured( property ) );
    }
  }

  public static void main( String[] args ) throws Exception
  {
    new Console().run( new BufferedReader( new InputStreamReader( System.in, StandardCharsets.UTF_8 ) ), System.out );
  }

  private static ObjectMapper byFields( ObjectMapper mapper )
  {
    return mapper.setVisibility( PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE )
        .setVisibility( PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY )
        .setVisibility( PropertyAccessor.CREATOR, JsonAutoDetect.Visibility.DEFAULT );
  }

  /**
   * A new instance of the class that the system property names; null when it is not set.
   */
  private static Object configured( String property ) throws ReflectiveOperationException
  {
    String className = System.getProperty( property );
    return className == null ? null : Class.forName( className ).getDeclaredConstructor().newInstance();
  }

  /**
   * Answers each line of the input until its end.
   */
  public void run( BufferedReader in, PrintStream out ) throws IOException
  {
    String line;
    while( ( line = in.readLine() ) != null )
    {
      if( !line.isBlank() )
        out.println( call( line ) );
    }
  }

  public String call( String line ) throws IOException
  {
    try
    {
      return writer.writeValueAsString( invoke( reader.readTree( line ) ) );
    }
    catch( InvocationTargetException e )
    {
      return fault( e.getCause() );
    }
    catch( Exception e )
    {
      return fault( e );
    }
  }

  private Object invoke( JsonNode call ) throws Exception
  {
    String className = call.path( 0 ).asText();
    String methodName = call.path( 1 ).asText();
    Object service = services.get( className );
    if( service == null )
    {
      Object factory = factories.get( className );
      service = factory != null ? ((IServiceObjectFactory)factory).createObject()
          : Class.forName( className ).getDeclaredConstructor().newInstance();
      services.put( className, service );
    }

    for( Method method : service.getClass().getMethods() )
    {
      if( method.getName().equals( methodName ) && method.getParameterCount() == call.size() - 2 )
      {
        Object[] args = adapt( method.getGenericParameterTypes(), call );
        if( args != null )
          return monitored( method, service, args );
      }
    }
    throw new NoSuchMethodException( className + "." + methodName + " takes no such arguments" );
  }

  private Object monitored( Method method, Object service, Object[] args ) throws Exception
  {
    if( monitor != null )
      monitor.HandlePreInvoke( method, service, args );
    try
    {
      Object result = method.invoke( service, args );
      if( monitor != null )
        monitor.HandlePostInvoke( method, service, args, result, false );
      return result;
    }
    catch( InvocationTargetException e )
    {
      if( monitor != null )
        monitor.HandlePostInvoke( method, service, args, e.getCause(), true );
      throw e;
    }
  }

  /**
   * Adapts each JSON argument to its parameter's type, or to the class its "_orbclassname" names, or
   * through the type's argument factory; null when one does not fit.
   */
  private Object[] adapt( Type[] types, JsonNode call ) throws ReflectiveOperationException
  {
    Object[] args = new Object[ types.length ];
    try
    {
      for( int i = 0; i < types.length; i++ )
      {
        JsonNode arg = call.get( i + 2 );
        JavaType type = reader.constructType( types[ i ] );
        Object factory = factories.get( type.getRawClass().getName() );
        if( factory instanceof IArgumentObjectFactory )
        {
          Map data = reader.convertValue( arg, Map.class );
          args[ i ] = ((IArgumentObjectFactory)factory).createObject( () -> data );
        }
        else
        {
          if( arg.has( "_orbclassname" ) )
            type = reader.getTypeFactory().constructSpecializedType( type,
                Class.forName( arg.get( "_orbclassname" ).asText() ) );
          args[ i ] = reader.convertValue( arg, type );
        }
      }
      return args;
    }
    catch( IllegalArgumentException e )
    {
      return null;
    }
  }

  private String fault( Throwable e ) throws IOException
  {
    ObjectNode fault = writer.createObjectNode();
    fault.put( "fault", e.getClass().getName() );
    fault.put( "message", e.getMessage() );
    return writer.writeValueAsString( fault );
  }

  /**
   * Writes a ResultSet as its rows, each an object of column name and value.
   */
  private static class RowsSerializer extends StdSerializer<ResultSet>
  {
    private static final long serialVersionUID = 1L;

    RowsSerializer()
    {
      super( ResultSet.class );
    }

    public void serialize( ResultSet rows, JsonGenerator json, SerializerProvider provider ) throws IOException
    {
      try
      {
        ResultSetMetaData meta = rows.getMetaData();
        json.writeStartArray();
        while( rows.next() )
        {
          json.writeStartObject();
          for( int i = 1; i <= meta.getColumnCount(); i++ )
          {
            json.writeFieldName( meta.getColumnLabel( i ) );
            provider.defaultSerializeValue( rows.getObject( i ), json );
          }
          json.writeEndObject();
        }
        json.writeEndArray();
      }
      catch( SQLException e )
      {
        throw JsonMappingException.from( json, "cannot read the result set", e );
      }
    }
  }
}
