/*
 * Echo endpoints for arrays of one, two and three dimensions whose elements are primitives,
 * collections, maps or ComplexType. Every method returns its argument as received, with no copying
 * or checks, so a round trip tests only how values are converted into the declared parameter type
 * and written back.
 */
package welmeto.examples.invocationtests;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

public class CollectionsArrayTest
{
  /**
   * Primitive int elements, so incoming numbers must become int at the innermost level; a jagged
   * input keeps its differing row lengths.
   */
  public int[][] echoArrayOfArray(int i[][]) {
    return i;
  }

  public List[] echoArrayOfComplexArray(List[] i) {
    return i;
  }

  public Vector[] echoArrayOfQueue( Vector[] v )
  {
    return v;
  }

  public Stack[] echoArrayOfStack( Stack[] s )
  {
    return s;
  }

  public List[] echoArrayOfSortedList( List[] s )
  {
    return s;
  }

  public ArrayList[] echoArrayOfArrayList( ArrayList[] a )
  {
    return a;
  }

  public Hashtable[] echoArrayOfHybridDictionary( Hashtable[] d )
  {
    return d;
  }

  public Hashtable[] echoArrayOfListDictionary(Hashtable[] list) {
    return list;
  }

  public Hashtable[]  echoArrayOfHashtable( Hashtable[] h )
  {
    return h;
  }

  public Hashtable[]  echoArrayOfPropertyCollection( Hashtable[] p)
  {
    return p;
  }

  /**
   * Generic array types are erased, so at runtime this is a plain Hashtable[] and the String type
   * arguments are not enforced on its entries.
   */
  public Hashtable<String,String>[]  echoArrayOfStringDictionary(Hashtable<String,String>[] map)
  {
    return map;
  }

  public List[]  echoArrayOfStringCollection(List[] s)
  {
    return s;
  }

  public Hashtable<String, String>[] echoArrayOfNameValueCollection( Hashtable<String,String>[] o )
  {
    return o;
  }

  /**
   * An empty array comes back with length zero; no element is ever read.
   */
  public ComplexType[] echoEmptyArray(ComplexType[] t) {
    return t;
  }

  /**
   * A null argument is returned as null; no method in this class dereferences its parameter, so
   * every echo here accepts null.
   */
  public Hashtable[] echoNullArray(Hashtable[] m) {
    return m;
  }

  /**
   * Object elements accept values of any class, so the declaration places no limit on the inner
   * contents.
   */
  public Object[][] echo2DimArrayOfArray( Object[][] a )
  {
    return a;
  }

  public Object[][] echo2DimArrayOfComplexArray( Object[][] o )
  {
    return o;
  }

  public Vector[][] echo2DimArrayOfQueue( Vector[][] v )
  {
    return v;
  }

  public Stack[][] echo2DimArrayOfStack( Stack[][] s )
  {
    return s;
  }

  public List[][] echo2DimArrayOfSortedList( List[][] s )
  {
    return s;
  }

  public ArrayList[][] echo2DimArrayOfArrayList( ArrayList[][] a )
  {
    return a;
  }

  public Hashtable[][] echo2DimArrayOfHybridDictionary( Hashtable[][] d )
  {
    return d;
  }

  public Hashtable[][] echo2DimArrayOfListDictionary(Hashtable[][] l) {
    return l;
  }

  public Hashtable[][] echo2DimArrayOfHashtable( Hashtable[][] h )
  {
    return h;
  }

  public Hashtable[][] echo2DimArrayOfPropertyCollection( Hashtable[][] p)
  {
    return p;
  }

  public Hashtable[][] echo2DimArrayOfStringDictionary(Hashtable[][] m) {
    return m;
  }

  public Collection[][] echo2DimArrayOfStringCollection(Collection[][] m) {
    return m;
  }

  public Hashtable<String, String>[][] echo2DimArrayOfNameValueCollection(Hashtable<String,String>[][] s) {
    return s;
  }

  public List[][] echoEmpty2DimArray(List[][] list) {
    return list;
  }

  public List[][] echoNull2DimArray(List[][] l) {
    return l;
  }

  public ArrayList[][][] echo3DimArrayOfArray( ArrayList[][][] s )
  {
    return s;
  }

  public Object[][][] echo3DimArrayOfComplexArray( Object[][][] o )
  {
    return o;
  }

  public Vector[][][] echo3DimArrayOfQueue( Vector[][][] l )
  {
    return l;
  }

  public Stack[][][] echo3DimArrayOfStack( Stack[][][] s )
  {
    return s;
  }

  public List[][][] echo3DimArrayOfSortedList( List[][][] s )
  {
    return s;
  }

  public ArrayList[][][] echo3DimArrayOfArrayList( ArrayList[][][] a )
  {
    return a;
  }

  public Hashtable[][][] echo3DimArrayOfHybridDictionary( Hashtable[][][] d )
  {
    return d;
  }

  public Hashtable[][][] echo3DimArrayOfListDictionary(Hashtable[][][] p) {
    return p;
  }

  public Hashtable[][][] echo3DimArrayOfHashtable( Hashtable[][][] h )
  {
    return h;
  }

  public Hashtable[][][] echo3DimArrayOfPropertyCollection( Hashtable[][][] m )
  {
    return m;
  }

  public Hashtable<String, String>[][][] echo3DimArrayOfStringDictionary(Hashtable<String,String>[][][] s) {
    return s;
  }

  /**
   * Declared with four array levels of StringBuffer, so incoming data must nest four deep to match
   * this signature.
   */
  public StringBuffer[][][][] echo3DimArrayOfStringCollection(StringBuffer[][][][] sb) {
    return sb;
  }

  public Hashtable<String, String>[][][] echo3DimArrayOfNameValueCollection( Hashtable<String, String>[][][] h ) {
    return h;
  }

  public List[][][] echoEmpty3DimArray(List[][][] l) {
    return l;
  }

  /**
   * Primitive int at the innermost level, so only the outer two levels can hold null; an int slot
   * cannot.
   */
  public int[][][] echoNull3DimArray(int[][][] i) {
    return i;
  }
}
