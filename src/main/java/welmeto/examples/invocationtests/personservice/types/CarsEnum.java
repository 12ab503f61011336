/*
 * Four car constants, which Cars.setCars looks up by exact name.
 */
package welmeto.examples.invocationtests.personservice.types;

public enum CarsEnum
{
  TOYOTA , NISSAN, CHEVROLET, BMW;
}
