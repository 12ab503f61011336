/*
 * Groups parallel arrays of work-address data as public fields, one array for each primitive type
 * and several reference types. There is no logic. Every field stays null until a caller assigns
 * it.
 */
package welmeto.examples.invocationtests.personservice.types;

import java.util.Calendar;
import java.util.Date;

public class WorkAddresses
  {
  public int[] phoneNumbers;
  public long[] citiesPopulation;
  public short[] postalCodes;
  public byte[] streetsNumbers;
  public double[] officesPrices;
  public float[] officesPricesWithDiscount;
  public char[] addressesLetters;
  public boolean[] ifPenthouse;
  public Calendar[] moveInDates;
  public Date[] moveOutDates;
  public Object[] nullableRecords;
  public String[] streetsNames;
  public StringBuffer[] citiesNames;

  }
