// Stands in for the WelmeTo server: a client subscribed to a destination.
package welmeto.messaging.v3;

public class Subscriber
{
}
