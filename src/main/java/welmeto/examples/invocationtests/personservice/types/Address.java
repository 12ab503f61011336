/*
 * Generic holder with a public field AddressTypeField and a separate private addressType; the
 * accessors read and write only addressType, never the public field.
 */
package welmeto.examples.invocationtests.personservice.types;

public class Address<T>
{
  public T AddressTypeField;
  
  private T addressType;

  public T getAddressType()
  {
    return addressType;
  }

  public void setAddressType( T addressType )
  {
    this.addressType = addressType;
  }
}
