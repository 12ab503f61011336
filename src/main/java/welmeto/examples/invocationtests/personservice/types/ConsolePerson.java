/*
 * Bean of nested address, parent, collection and employer objects, each behind a getter and setter
 * pair, plus methods that pack their arguments into a new array in argument order. The employer
 * pair is the only coupled one: setEmployer stores its argument and reports whether the name
 * matches a fixed value, and every call to getEmployer rewrites that name and stamps hireDate. The
 * array methods keep no state.
 */
package welmeto.examples.invocationtests.personservice.types;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class ConsolePerson
{
  private HomeAddress homeAddress;
  private HomeAddressWrapper homeAddressWrapper;
  private WorkAddresses workAddresses;
  private Parent childParentLinks;
  private BooksCollection collectionsLibrary;
  private Employer employer;

  public HomeAddress getHomeAddress()
  {
    return this.homeAddress;
  }

  public void setHomeAddress( HomeAddress homeAddress )
  {
    this.homeAddress = homeAddress;
  }

  public WorkAddresses getWorkAddresses()
  {
    return this.workAddresses;
  }

  public void setWorkAddresses( WorkAddresses workAddresses )
  {
    this.workAddresses = workAddresses;
  }

  public HomeAddressWrapper getHomeAddressWrapper()
  {
    return homeAddressWrapper;
  }

  public void setHomeAddressWrapper( HomeAddressWrapper homeAddressWrapper )
  {
    this.homeAddressWrapper = homeAddressWrapper;
  }

  public Parent getChildParentLinks()
  {
    return childParentLinks;
  }

  public void setChildParentLinks( Parent childParentLinks )
  {
    this.childParentLinks = childParentLinks;
  }

  public BooksCollection getCollectionsLibrary()
  {
    return collectionsLibrary;
  }

  public void setCollectionsLibrary( BooksCollection collectionsLibrary )
  {
    this.collectionsLibrary = collectionsLibrary;
  }
  
  public Employer getEmployer()
  {
    // Overwrites the stored employer's name with the fixed value and its hireDate with the current
    // time before returning it, so the result always passes setEmployer's check. With no employer
    // set, this throws NullPointerException.
    employer.name = "John Moneybags";
    employer.hireDate = new Date();
    return this.employer;
  }

  /**
   * Keeps the argument and compares its name with the fixed value above. A null employer or null
   * name throws NullPointerException.
   */
  public boolean setEmployer( Employer employer )
  {
    this.employer = employer;
    return employer.name.equals( "John Moneybags" );
  }

  public int[] intsBookCollection( int arg, int arg2, int arg3, int arg4 )
  {
    return new int[]{ arg, arg2, arg3, arg4 };
  }

  public int[] shortsBookCollection( short arg, short arg2, short arg3 )
  {
    // Each short widens to int, so arguments (1, 2, 3) give {1, 2, 3}.
    return new int[]{ arg, arg2, arg3 };
  }

  public Object[] intLongsBookCollection( int arg, long newArg )
  {
    // Boxes both primitives, so the array holds an Integer followed by a Long; for example, (5,
    // 7L) gives {5, 7L}.
    return new Object[]{ new Integer( arg ), new Long( newArg ) };
  }

  public Object[] intStringBookCollection( int arg, String newArg )
  {
    return new Object[]{ new Integer( arg ), newArg };
  }

  public Object[] intNullStringBookCollection( int arg, String newArg )
  {
    // Same body as intStringBookCollection: a null newArg is kept as a null second element.
    return new Object[]{ new Integer( arg ), newArg };
  }

  public Object[] charStringBookCollection( char arg, String newArg )
  {
    // The char becomes a one-character String, so ('a', "b") gives {"a", "b"}.
    return new Object[]{ "" + arg, newArg };
  }

  public Object[] stringBuilderDoubleBookCollection( StringBuffer arg, Double newArg )
  {
    return new Object[]{ arg, newArg };
  }

  public Object[] nullStringBuilderDoubleBookCollection( StringBuffer arg, double newArg )
  {
    // Only the double is boxed, and arg goes in as passed, null included.
    return new Object[]{ arg, new Double( newArg ) };
  }

  public Object[] lotsOfArgsBookCollection( List arg, Object[] arg2, Hashtable table, int intBranch, char[] chars, String newLetter, Date newDate, String newAddress )
  {
    // intBranch is the only argument boxed; the other seven go in by reference, giving eight
    // elements in argument order.
    return new Object[]{ arg, arg2, table, new Integer( intBranch ), chars,  newLetter, newDate, newAddress };
  }

}
