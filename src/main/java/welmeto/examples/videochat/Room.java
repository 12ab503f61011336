package welmeto.examples.videochat;

/**
 * Class represents a room object that is passed to clients
 * 
 */
 
class Room
{
	public String name;
	/**
	 * Client count of the room's scope when the room list was built.
	 */
	public int usersCount;
	
	public Room( String name, int usersCount )
	{
		this.name = name;
		this.usersCount = usersCount;
	}
	
}
