/*
 * Returns the same fixed report, 70 and Cloudy, whatever zip code is given.
 */
package welmeto.examples;

public class WeatherService
{
    public Weather GetWeather( String zipCode )
    {
        Weather localWeather = new Weather();
        localWeather.Temperature = 70;
        localWeather.Condition = WeatherCondition.Cloudy;
        return localWeather;
    }
}
