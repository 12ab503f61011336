// Stands in for the WelmeTo server: builds a service argument from the client's data.
package welmeto.util;

import java.lang.reflect.Type;

import welmeto.types.IAdaptingType;

public interface IArgumentObjectFactory
{
  Object createObject( IAdaptingType argument );

  boolean canAdapt( IAdaptingType argument, Type p2JType );
}
