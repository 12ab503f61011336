// Stands in for the WelmeTo server: the typed list sent to clients as an array collection.
package welmeto.types.generic;

import java.util.ArrayList;

public class WelmeToArrayCollection<T> extends ArrayList<T>
{
  private static final long serialVersionUID = 1L;
}
