/*
 * Echoes one, two and three dimensional ComplexType arrays unchanged; the empty and null variants
 * share signatures with the populated ones and differ only in what the caller sends, since every
 * method just returns its argument.
 */
package welmeto.examples.invocationtests;

public class ComplexTypeArrayTest
{
  public ComplexType[] echoArrayOfComplexType( ComplexType[] c )
  {
    return c;
  }

  public ComplexType[] echoEmptyArray( ComplexType[] c )
  {
    return c;
  }

  public ComplexType[] echoNullArray( ComplexType[] c )
  {
    return c;
  }

  public ComplexType[][] echo2DimArrayOfComplexType( ComplexType[][] c )
  {
    return c;
  }

  public ComplexType[][] echoEmpty2DimArray( ComplexType[][] c )
  {
    return c;
  }

  public ComplexType[][] echoNull2DimArray( ComplexType[][] c )
  {
    return c;
  }

  public ComplexType[][][] echo3DimArrayOfComplexType( ComplexType[][][] c )
  {
    return c;
  }

  public ComplexType[][][] echoEmpty3DimArray( ComplexType[][][] c )
  {
    return c;
  }

  public ComplexType[][][] echoNull3DimArray( ComplexType[][][] c )
  {
    return c;
  }
}
