// Stands in for the WelmeTo server: the list type sent to clients as an array collection.
package welmeto.types;

import java.util.ArrayList;

public class WelmeToArrayCollection extends ArrayList
{
  private static final long serialVersionUID = 1L;
}
