/*
 * The three sky conditions a Weather report can carry.
 */
package welmeto.examples;

public enum WeatherCondition {
  Sunny,
  Cloudy,
  Raining
}
