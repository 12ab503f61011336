/*
 * Stores a car name given as text: setCars resolves it to a CarsEnum constant, then sets cars from
 * that constant.
 */
package welmeto.examples.invocationtests.personservice.types;

public class Cars 
{
  public String cars;
  public CarsEnum carsEnum;
  
  public void setCars( String carName )
  {
    // valueOf is exact and case-sensitive: "BMW" works, "bmw" throws IllegalArgumentException and
    // null throws NullPointerException, and both fields then stay unchanged.
    carsEnum = CarsEnum.valueOf( carName );
      
	switch ( carsEnum )
	{
      case TOYOTA:
        this.cars = "TOYOTA";
        break;
      case BMW:
        this.cars = "BMW";
        break;
      case CHEVROLET:
        this.cars = "CHEVROLET";
        break;
      case NISSAN:
        this.cars = "NISSAN";
        break;
      default:
    	this.cars = "Did you ever drove it?";
	} 
  }
}
