// Stands in for the WelmeTo server: a client's value before it is adapted to a Java type.
package welmeto.types;

public interface IAdaptingType
{
  Object defaultAdapt();
}
