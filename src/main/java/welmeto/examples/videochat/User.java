package welmeto.examples.videochat;

/**
 * Class represents a user object that is passed to clients
 * 
 */

class User
{
	public String id;
	/**
	 * True when any broadcast stream name ends with an underscore and this id.
	 */
	public boolean hasStream;
}
