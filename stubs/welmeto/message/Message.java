// Stands in for the WelmeTo server: the request a client's credentials came with.
package welmeto.message;

public class Message
{
}
