package welmeto.examples.shopping;

//CatalogItem represents an item that is available for sale
//it has a name and a price. This is a value object

public class CatalogItem
{
  /**
   * Public fields with no getters; price is for a single unit.
   */
  public String name;
  public double price;

  public CatalogItem( String name, double price )
  {
    this.name = name;
    this.price = price;
  }
}
