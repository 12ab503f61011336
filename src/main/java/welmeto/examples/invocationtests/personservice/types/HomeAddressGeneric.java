/*
 * Mirrors HomeAddress field by field, but each field is an Address parameterized with the boxed or
 * reference type of the matching field, so primitives appear as wrapper classes. Every field
 * starts null.
 */
package welmeto.examples.invocationtests.personservice.types;

import java.util.Calendar;
import java.util.Date;

public class HomeAddressGeneric 
{
  public Address<Integer> phoneNumber;
  public Address<Long> cityPopulation;
  public Address<Short> postalCode;
  public Address<Byte> streetNumber;
  public Address<Double> homePrice;
  public Address<Float> homePriceWithDiscount;
  public Address<Character> addressLetter;
  public Address<Boolean> ifPenthouse;
  public Address<Calendar> moveInDate;
  public Address<Date> moveOutDate;
  public Address<Object> nullableRecord;
  public Address<String> streetName;
  public Address<StringBuffer> cityName;
}
