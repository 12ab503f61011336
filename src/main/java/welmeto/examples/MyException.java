/*
 * A checked exception that carries only a message; ExceptionsTest throws it.
 */
package welmeto.examples;

class MyException extends Exception
{
    private static final long serialVersionUID = 1L;

    public MyException( String message )
    {
        super( message );
    }
}
