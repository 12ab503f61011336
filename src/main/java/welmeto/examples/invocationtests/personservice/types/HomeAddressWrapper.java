/*
 * The eight primitive fields of HomeAddress in boxed form, so each can be null instead of
 * defaulting to zero or false.
 */
package welmeto.examples.invocationtests.personservice.types;

public class HomeAddressWrapper 
{
  public Integer phoneNumber;
  public Long cityPopulation;
  public Short postalCode;
  public Byte streetNumber;
  public Double homePrice;
  public Float homePriceWithDiscount;
  public Character addressLetter;
  public Boolean ifPenthouse;
}
