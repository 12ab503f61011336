// Stands in for the WelmeTo server: marks a type that is written and read by its public fields.
package welmeto.writer;

public interface IUseDirectFieldAccess
{
}
