/*
 * Public fields of many collection kinds, both raw and generic, all null until a caller assigns
 * them, because no code here fills them.
 */
package welmeto.examples.invocationtests.personservice.types;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Stack;
import java.util.Vector;

public class BooksCollection
{
  public Object[] ojectBooksCollection;
  public Vector vectorBooksCollection;
  public Stack stackBooksCollection;
  public List listBooksCollection;
  public ArrayList arrayListBooksCollection;
  public Hashtable hashtableBooksCollection;
  public Collection collectionBooksCollection;
  /**
   * Only this field and carsEnumBooksCollection declare element types; the others are raw.
   */
  public List<Long> longsListBooksCollection;
  public List<CarsEnum> carsEnumBooksCollection;
}
