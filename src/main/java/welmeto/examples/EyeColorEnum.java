/*
 * Five eye colors; IdentityService picks one at random by index.
 */
package welmeto.examples;

public enum EyeColorEnum {
  Blue,
  Brown,
  Green,
  Transparent,
  Red
}
