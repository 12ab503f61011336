/*
 * Echo and generator endpoints for single collections, maps, arrays and lists. Most methods return
 * their argument unchanged; echoListOfLongs instead reports each element's runtime class, and the
 * get methods build the same two strings in a plain ArrayList and in each of the two
 * WelmeToArrayCollection types.
 */
package welmeto.examples.invocationtests;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

import welmeto.types.WelmeToArrayCollection;

public class CollectionsTest
{
  public int[] echoArray(int i[]) {
    return i;
  }

  public Object[] echoComplexArray(Object[] i) {
    return i;
  }

  public Vector echoQueue( Vector q )
  {
    return q;
  }

  public Stack echoStack( Stack s )
  {
    return s;
  }

  public List echoSortedList( List s )
  {
    return s;
  }

  public ArrayList echoArrayList( ArrayList a )
  {
    return a;
  }

  public Hashtable echoHybridDictionary( Hashtable d )
  {
    return d;
  }

  public Hashtable echoListDictionary(Hashtable props) {
    return props;
  }

  public Hashtable echoHashtable( Hashtable h )
  {
    return h;
  }

  public Hashtable echoPropertyCollection( Hashtable p )
  {
    return p;
  }

  public Hashtable echoStringDictionary( Hashtable sb ) {
    return sb;
  }

  public String[] echoStringCollection( String[] s ) {
    return s;
  }

  public Collection echoNameValueCollection( Collection o ) {
    return o;
  }

  /**
   * Returns class names rather than values, showing what each element really is after conversion.
   * Because generics are erased, the loop's implicit cast to Long throws ClassCastException on any
   * other element class, and a null element throws NullPointerException at getClass.
   */
  public List<String> echoListOfLongs( final List<Long> list ) {
    final List<String> result = new ArrayList<String>();
    for(Long l : list) {
      result.add( l.getClass().getName() );
    }
    return result;
  }

  public List<CarsEnum> echoCarsEnum( final List<CarsEnum> cars ) {
    return cars;
  }

  /**
   * Same two items as getList, returned in the WelmeTo collection type.
   */
  public WelmeToArrayCollection getArrayCollection()
  {
    WelmeToArrayCollection arrayCollection = new WelmeToArrayCollection();
    arrayCollection.add( "Apples" );
    arrayCollection.add( "Oranges" );
    return arrayCollection;
  }

  public welmeto.types.generic.WelmeToArrayCollection getGenericArrayCollection()
  {
    // Generic type from the welmeto.types.generic package, distinct from the raw
    // WelmeToArrayCollection imported above.
    welmeto.types.generic.WelmeToArrayCollection<String> arrayCollection = new welmeto.types.generic.WelmeToArrayCollection<String>();
    arrayCollection.add( "Apples" );
    arrayCollection.add( "Oranges" );
    return arrayCollection;
  }
  public ArrayList getList()
  {
    ArrayList list = new ArrayList();
    list.add( "Apples" );
    list.add( "Oranges" );
    return list;
  }

  public WelmeToArrayCollection echoWelmeToArrayCollection( WelmeToArrayCollection coll )
  {
    return coll;
  }  
}
