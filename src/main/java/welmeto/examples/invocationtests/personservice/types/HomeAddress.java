/*
 * One public field for each primitive type, plus Calendar, Date, Object, String and StringBuffer
 * fields. Unset primitives hold zero or false, and unset references hold null.
 */
package welmeto.examples.invocationtests.personservice.types;

import java.util.Calendar;
import java.util.Date;

public class HomeAddress 
{
  public int phoneNumber;
  public long cityPopulation;
  public short postalCode;
  public byte streetNumber;
  public double homePrice;
  public float homePriceWithDiscount;
  public char addressLetter;
  public boolean ifPenthouse;
  public Calendar moveInDate;
  public Date moveOutDate;
  public Object nullableRecord;
  public String streetName;
  public StringBuffer cityName;
}
