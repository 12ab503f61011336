// Stands in for the WelmeTo server: the log categories the examples use.
package welmeto.util.log;

public interface ILoggingConstants
{
  String EXCEPTION = "EXCEPTION";
}
