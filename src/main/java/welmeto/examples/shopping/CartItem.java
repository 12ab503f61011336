package welmeto.examples.shopping;

//the CartItem class represents an item in a shopping Cart

public class CartItem
{
  private String itemName;
  private int quantity;

  //total price for the item's quantity, taken from the Catalog
  public double price;

  /**
   * Leaves itemName null and price 0.
   */
  public CartItem()
  {
  }

  public CartItem( String itemName, int quantity )
  {
	this.itemName = itemName;
	this.quantity = quantity;

	setPrice();
  }

  public boolean equals( Object obj )
  {
	if( !(obj instanceof CartItem ) )
	  return false;

	CartItem item = (CartItem)obj;

	return( item.itemName.equals( itemName ) && item.quantity == quantity );
  }

  /**
   * Hashing by name alone stays consistent with equals, which also needs a matching quantity.
   */
  public int hashCode()
  {
	return itemName.hashCode();
  }

  //returns the name of the item
  public String getItemName()
  {
	return itemName;
  }

  //returns the quantity of the item
  public int getQuantity()
  {
	return quantity;
  }

  //increases the quantity of the item
  public void addToQuantity( int quantity )
  {
	this.quantity += quantity;
	setPrice();
  }

  //sets the price for this item
  private void setPrice()
  {
	// Price is the total for the whole quantity; an unknown name leaves it unchanged, which is 0
	// for a new item.
	try
	{
	  price = Catalog.getPrice( itemName ) * quantity;
	}catch( ItemNotFoundException e )
	{
	}
  }
}
