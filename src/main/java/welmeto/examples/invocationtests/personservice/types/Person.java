/*
 * Holds a person's many related records, each behind a plain getter and setter pair, along with
 * methods that pack their arguments into new arrays in argument order. Most accessors only store
 * and return references. The employer accessors are the exception. getEmployer stamps a fixed name
 * and the current time onto the stored object, so it needs an earlier setEmployer call with a
 * non-null value. The colleagues list is read through a records object that is created with the
 * person.
 */
package welmeto.examples.invocationtests.personservice.types;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class Person
  {
  private Pair<String,String>                       couplesPair;

  private Cars                                      favoriteCar;
  private InfoDetailed                              detailedInfo;
  private InfoDetailedMore                          detailedMoreInfo;
  private ReservedWordsBook                         reservedWordsBook;
  private HomeAddressGeneric                        homeAddressGeneric;
  private Address<HomeAddress>                      genericHomeAddress;
  private HomeAddress                               homeAddress;
  private WorkAddresses                             workAddresses;
  private HomeAddressWrapper                        homeAddressWrapper;
  private Parent                                    childParentLinks;
  private BooksCollection                           collectionsLibrary;
  private Employer                                  employer;
  /**
   * Created when the person is constructed and never replaced, because it has no setter, so
   * getColleaguesRecords always has an object to call through.
   */
  private DatabaseRecords                           colleaguesRecords = new DatabaseRecords();
  private AbstractInfoDetailed                      abstractDetailedInfo;

/****************************************************************************
 *               GETTERS AND SETTERS
 ****************************************************************************/

  public Cars getFavoriteCar() {return favoriteCar;}
  public void setFavoriteCar( Cars cars ) {this.favoriteCar = cars;}

  public InfoDetailed getDetailedInfo() {return detailedInfo;}
  public void setDetailedInfo( InfoDetailed infoDetailed ) {this.detailedInfo = infoDetailed;}

  public InfoDetailedMore getDetailedMoreInfo() {return detailedMoreInfo;}
  public void setDetailedMoreInfo( InfoDetailedMore infoDetailedMore ) {this.detailedMoreInfo = infoDetailedMore;}

  public AbstractInfoDetailed getAbstractDetailedInfo() {return abstractDetailedInfo;}
  public void setAbstractDetailedInfo( AbstractInfoDetailed abstractInfoDetailed ) {this.abstractDetailedInfo = abstractInfoDetailed;}

  public ReservedWordsBook getReservedWordsBook() {return reservedWordsBook;}
  public void setReservedWordsBook( ReservedWordsBook reservedWordsBook ) {this.reservedWordsBook = reservedWordsBook;}

  public Address<HomeAddress> getGenericHomeAddress() {return genericHomeAddress;}
  public void setGenericHomeAddress( Address<HomeAddress> genericHomeAddress ) {this.genericHomeAddress = genericHomeAddress;}

  public HomeAddressGeneric getHomeAddressGeneric() {return homeAddressGeneric;}
  public void setHomeAddressGeneric( HomeAddressGeneric homeAddressGeneric ) {this.homeAddressGeneric = homeAddressGeneric;}

  public HomeAddress getHomeAddress() {return homeAddress;}
  public void setHomeAddress( HomeAddress homeAddress ) {this.homeAddress = homeAddress;}

  public WorkAddresses getWorkAddresses() {return workAddresses;}
  public void setWorkAddresses( WorkAddresses workAddresses ) {this.workAddresses = workAddresses;}

  public HomeAddressWrapper getHomeAddressWrapper() {return homeAddressWrapper;}
  public void setHomeAddressWrapper( HomeAddressWrapper homeAddressWrapper ) {this.homeAddressWrapper = homeAddressWrapper;}

  public Parent getChildParentLinks() {return childParentLinks;}
  public void setChildParentLinks( Parent childParentLinks ) {this.childParentLinks = childParentLinks;}

  public BooksCollection getCollectionsLibrary() {return collectionsLibrary;}
  public void setCollectionsLibrary( BooksCollection booksCollection ) {this.collectionsLibrary = booksCollection;}

  /**
   * Each call overwrites name and hireDate on the stored object, which is the same object the
   * caller passed to setEmployer. It throws NullPointerException if no non-null employer was set.
   */
  public Employer getEmployer() {
    employer.name = "John Moneybags";
    employer.hireDate = new Date();
    return employer;
  }

  // Keeps the given employer and checks its name.
  public boolean setEmployer( Employer employer ) {
    // The field is assigned before the check, so a null argument is stored and then throws
    // NullPointerException on the name lookup. A null name also throws. Passing back the object
    // that getEmployer returned gives true, since getEmployer wrote that name into it.
    this.employer = employer;
    return employer.name.equals( "John Moneybags" );
  }

  public ArrayList getColleaguesRecords() {
    return colleaguesRecords.getCustomersTable();
  }

  public Pair<String, String> getCouplesPair() {
    return couplesPair;
  }

  public void setCouplesPair( Pair<String, String> couplesPairs ) {
    this.couplesPair = couplesPairs;
  }

  /**
   * Returns a new array in argument order, e.g. (1, 2, 3, 4) gives {1, 2, 3, 4}.
   */
  public int[] intsBookCollection( int x1, int x2, int x3, int x4 )
    {
    return new int[] { x1, x2, x3, x4 };
    }

  public int[] shortsBookCollection( short x1, short x2, short x3 )
    {
    // Each short widens to int without change of value, so (-1, 5, 7) gives {-1, 5, 7}.
    return new int[] { x1, x2, x3 };
    }

  public Object[] intLongsBookCollection( int x, long y )
    {
    // Both primitives are boxed so they can share one Object array: (3, 10L) gives {Integer 3,
    // Long 10}.
    return new Object[] { new Integer( x ), new Long( y ) };
    }

  public Object[] intStringBookCollection( int x, String s )
    {
    return new Object[] { new Integer( x ), s };
    }

  public Object[] intNullStringBookCollection( int x, String s )
    {
    // The string is stored as given, so a null s yields {x, null}.
    return new Object[] { new Integer( x ), s };
    }

  public Object[] charStringBookCollection( char x, String s )
    {
    // Concatenating with the empty string turns the char into a one-character String, e.g. 'q'
    // gives "q".
    return new Object[] { "" + x, s };
    }

  public Object[] stringBuilderDoubleBookCollection( StringBuffer s, Double x )
    {
    // Both references are stored unchanged, so a null buffer or null Double stays null in the
    // result.
    return new Object[] { s, x };
    }

  public Object[] nullStringBuilderDoubleBookCollection( StringBuffer s, double x )
    {
    // The primitive double is boxed here, so element 1 is never null, while s may be.
    return new Object[] { s, new Double( x ) };
    }

  public Object[] lotsOfArgsBookCollection( List l, Object[] a, Hashtable h, int i, char c[], String s, Date date, String smiley )
    {
    // Returns eight elements in parameter order. Only i is boxed; the list, arrays, table and date
    // are the caller's own references.
    return new Object[] { l, a, h, new Integer( i ), c, s, date, smiley };
    }

  }
