// Stands in for the WelmeTo server: a message a client sent.
package welmeto.v3types;

public class V3Message
{
}
