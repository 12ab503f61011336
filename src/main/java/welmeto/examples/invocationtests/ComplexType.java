/*
 * Data carrier with public fields covering primitives, their wrappers, strings, dates, primitive
 * and wrapper arrays, and a spread of collection and map fields. It implements
 * IUseDirectFieldAccess and declares no methods of its own.
 */
package welmeto.examples.invocationtests;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;

import welmeto.writer.IUseDirectFieldAccess;

public class ComplexType implements IUseDirectFieldAccess
{
  public int number;
  public Date date;
  public Date nullableDate;
  public String str;
  public List array;
  public Object[] complexArray;
  public HashMap map;
  /**
   * Self-typed field: one instance can hold another, or itself, so a graph of these can contain
   * cycles.
   */
  public ComplexType complexType;

  public int intField;
  public float floatField;
  public long longField;
  public short shortField;
  public byte byteField;
  public double doubleField;
  /**
   * Wrapper fields default to null while the primitive fields above default to zero, so only these
   * can carry an absent value.
   */
  public Integer intWrapperField;
  public Float floatWrapperField;
  public Long longWrapperField;
  public Short shortWrapperField;
  public Byte byteWrapperField;
  public Double doubleWrapperField;
  public String stringField;
  public StringBuffer stringBufferField;
  public int[] intArrayField;
  public short[] shortArrayField;
  public long[] longArrayField;
  public byte[] byteArrayField;
  public double[] doubleArrayField;
  public float[] floatArrayField;
  public Integer[] intWrapperArrayField;
  public Short[] shortWrapperArrayField;
  public Long[] longWrapperArrayField;
  public Byte[] byteWrapperArrayField;
  public Double[] doubleWrapperArrayField;
  public Float[] floatWrapperArrayField;

  /**
   * The declared type, not the field name, decides what these fields can hold: vectorField is an
   * ArrayList, sortedSetField and mapSetField are Hashtables, propertiesField is a List.
   */
  public Collection collectionField;
  public List abstractCollectionField;
  public List listCollectionField;
  public List abstractListField;
  public List abstractSequentialListField;
  public Stack stackField;
  public ArrayList vectorField;
  public List linkedLIstField;
  public ArrayList arrayListField;

  public Collection setField;
  public Hashtable sortedSetField;
  public Collection abstractSetField;
  public List treeSetField;
  public Hashtable mapSetField;

  public Hashtable abstractMapField;
  public List propertiesField;
  public Hashtable treeMapField;
}
