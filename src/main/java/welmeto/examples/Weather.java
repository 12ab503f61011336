/*
 * A weather report: a temperature as an int and a WeatherCondition value.
 */
package welmeto.examples;

public class Weather
{
    public int Temperature;
    public WeatherCondition Condition;

    public Weather()
    {
    }
}
