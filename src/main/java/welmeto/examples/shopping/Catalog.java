package welmeto.examples.shopping;

//The Catalog class provides information about 
//the available for sale items

public class Catalog
{
  //static fields hold information about the items

  private static final String[] catalogItems = new String[]{
    "Apples",
    "Oranges",
    "Pears",
    "Peaches",
    "Plums",
    "Kiwi" };

  /**
   * Parallel to catalogItems: index i in both arrays describes the same item, so their lengths
   * must match.
   */
  private static final double[] itemPrices = new double[]{
    .50,
    .10,
    1.2,
    2,
    .05,
    .4 };

  //return all of the items present in the catalog
  public static CatalogItem[] getItems()
  {
    // Builds new CatalogItem objects on every call.
    CatalogItem[] items = new CatalogItem[ catalogItems.length ];

    for( int i = 0; i < catalogItems.length; i++ )
      items[ i ] = new CatalogItem( catalogItems[ i ], itemPrices[ i ] );

    return items;
  }

  //returns a price for an item with a given name
  public static double getPrice( String itemName )
  throws ItemNotFoundException
  {
    for( int i = 0; i < catalogItems.length; i++ )
    {
      // The match is exact and case-sensitive: "Plums" gives .05, while "plums" throws.
      if( catalogItems[ i ].equals( itemName ) )
        return itemPrices[ i ];
    }

    throw new ItemNotFoundException( "item " + itemName + " cannot be found in the catallog" );
  }
}
