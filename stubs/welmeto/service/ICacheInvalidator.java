// Stands in for the WelmeTo server: marks a service whose calls invalidate its cached results.
package welmeto.service;

public interface ICacheInvalidator
{
}
