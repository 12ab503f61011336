/*
 * Each method throws: integer division by zero, a null key put into a Hashtable, and the checked
 * MyException.
 */
package welmeto.examples;

import java.util.Hashtable;

public class ExceptionsTest
{

   public int result;

   public void divByZero()
   {
      result = 5 / 0;
   }

   public void NPE()
   {
      Hashtable hash = new Hashtable();
      hash.put( null, null );
   }

   public void throwException() throws MyException
   {
      throw new MyException( "this is a custom application exception" );
   }

}
