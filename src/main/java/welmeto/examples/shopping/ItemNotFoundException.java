package welmeto.examples.shopping;

//the ItemNotFoundException is thrown when an item
//with a given name is not present in the Catalog

public class ItemNotFoundException extends Exception
{
	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so callers of Catalog.getPrice must catch or declare it.
	 */
	public ItemNotFoundException( String message )
	{
		super( message );
	}
}
