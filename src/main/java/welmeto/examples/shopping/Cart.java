package welmeto.examples.shopping;

import java.util.Enumeration;
import java.util.Vector;

//The Cart class represents a shopping cart.
//This class holds a list of CartItems.

public class Cart
{
  //holds a list of CartItems
  private Vector items = new Vector();

  //adds a CartItem to this shopping Cart
  public void addItem( String itemName, int quantity )
  {
    addItem( new CartItem( itemName, quantity ) );
  }

  //adds a CartItem to this shopping Cart
  public void addItem( CartItem aItem )
  {
	// Names stay unique in the list: a matching name folds the new quantity into the stored item,
	// and the passed item is dropped.
	Enumeration en = items.elements();
   
	  //first check if the item is already in the Cart
	  //just increase the quantity for that item
	  while( en.hasMoreElements() )
	  {
		CartItem item = (CartItem)en.nextElement();

		if( item.getItemName().equals( aItem.getItemName() ) )
		{
		  item.addToQuantity( aItem.getQuantity() );
		  return;
		}
	  }

	  items.addElement( aItem );
  }

  //removes a CartItem with a specified name
  public void removeItem( String itemName )
  {
	Enumeration en = items.elements();

	while( en.hasMoreElements() )
	{
	  CartItem item = (CartItem)en.nextElement();

	  if( item.getItemName().equals( itemName ) )
	  {
		// Returning right after the removal keeps the enumeration from running on over the shifted
		// Vector.
		items.removeElement( item );
		return;
	  }
	}
  }

  //returns an array of CartItems currently in the Cart
  public CartItem[] getCartContents()
  {
	// The array is a new copy, but it holds the same CartItem objects the cart keeps.
	CartItem[] cartItems = new CartItem[ items.size() ];
	items.copyInto( cartItems );

	return cartItems;
  }

  //returns a total price for all of the items in the cart; an item missing from the catalog throws
  public double getCartTotal() throws ItemNotFoundException
  {
	double total = 0;

	Enumeration en = items.elements();

	while( en.hasMoreElements() )
	{
	  CartItem item = (CartItem)en.nextElement();
	  // Uses the current catalog price, so 4 Apples at .50 add 2.0.
	  total += Catalog.getPrice( item.getItemName() ) * item.getQuantity();
	}

	return total;
  }

  //removes all items from the cart
  public void clearCart()
  {
	items.clear();
  }
}
