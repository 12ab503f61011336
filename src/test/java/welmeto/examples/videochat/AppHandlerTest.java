/*
 * Drives AppHandler through a video chat session built on Red5 types: starting the app, two
 * clients joining, creating and joining a room, broadcasting a stream, listing users and rooms,
 * and leaving. Each Connection records the client calls made on it. The helpers turn those records
 * into method names or into the first argument of the last call. Red5.setConnectionLocal decides
 * which connection counts as the caller. The test points it at the right connection before the
 * broadcast and user-list calls.
 */
package welmeto.examples.videochat;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.red5.server.BroadcastStream;
import org.red5.server.Client;
import org.red5.server.Connection;
import org.red5.server.Scope;
import org.red5.server.api.Red5;

public class AppHandlerTest
{
  private final AppHandler handler = new AppHandler();
  private final Scope app = new Scope( "videochat" );

  /**
   * Plays Red5's part: connects the client to the scope, as the current thread's connection.
   */
  private Connection connect( Client client, Scope scope )
  {
    // Registering with the scope and setting the thread-local connection are both needed before
    // the handler's join methods run.
    Connection connection = new Connection( client, scope );
    scope.connect( connection );
    Red5.setConnectionLocal( connection );
    return connection;
  }

  private static List<String> methods( Connection connection )
  {
    List<String> methods = new ArrayList<String>();
    for( Object[] call : connection.getCalls() )
      methods.add( (String)call[ 0 ] );
    return methods;
  }

  private static Object lastArgument( Connection connection )
  {
    List<Object[]> calls = connection.getCalls();
    // Takes the last call's argument array and returns its first element; with no recorded calls,
    // get(-1) throws IndexOutOfBoundsException.
    return ((Object[])calls.get( calls.size() - 1 )[ 1 ])[ 0 ];
  }

  @Test
  public void clientsShareRoomsUsersAndStreams()
  {
    assertTrue( handler.appStart( app ) );
    Client ann = new Client( "1" );
    Client bob = new Client( "2" );
    Connection annApp = connect( ann, app );
    assertTrue( handler.appJoin( ann, app ) );
    assertEquals( List.of( "gotRooms" ), methods( annApp ) );

    Connection bobApp = connect( bob, app );
    handler.appJoin( bob, app );
    assertEquals( "lobby", handler.createRoom( "lobby" ) );
    // A second room with the same name yields null.
    assertNull( handler.createRoom( "lobby" ) );
    // Creating the room pushes the updated list of Room objects to clients already joined to the
    // app.
    assertEquals( "lobby", ((Room)((ArrayList)lastArgument( annApp )).get( 0 )).name );
    // Bob got the room list once on joining and again when the room was created.
    assertEquals( List.of( "gotRooms", "gotRooms" ), methods( bobApp ) );

    Scope lobby = (Scope)app.getChild( "lobby" );
    Connection annRoom = connect( ann, lobby );
    assertTrue( handler.roomJoin( ann, lobby ) );
    Connection bobRoom = connect( bob, lobby );
    handler.roomJoin( bob, lobby );
    // Ann, joining first, gets setId and then hears of bob through clientJoined with id "2"; bob,
    // joining last, is told of nobody.
    assertEquals( List.of( "setId", "clientJoined" ), methods( annRoom ) );
    assertEquals( "2", lastArgument( annRoom ) );
    assertEquals( List.of( "setId" ), methods( bobRoom ) );

    BroadcastStream camera = new BroadcastStream( lobby, "cam_1" );
    lobby.addChild( camera );
    Red5.setConnectionLocal( annRoom );
    // With ann's connection as the caller, only bob hears broadcastStarted with the stream name,
    // and ann's call count stays at two.
    handler.streamBroadcastStart( camera );
    assertEquals( "broadcastStarted", methods( bobRoom ).get( 1 ) );
    assertEquals( "cam_1", lastArgument( bobRoom ) );
    assertEquals( 2, methods( annRoom ).size() );

    Red5.setConnectionLocal( bobRoom );
    // Called as bob, the list leaves out the caller and shows ann with hasStream true after her
    // broadcast.
    ArrayList users = handler.getConnectedUsers();
    assertEquals( 1, users.size() );
    assertEquals( "1", ((User)users.get( 0 )).id );
    assertTrue( ((User)users.get( 0 )).hasStream );

    ArrayList rooms = handler.getRooms();
    assertEquals( 1, rooms.size() );
    assertEquals( "lobby", ((Room)rooms.get( 0 )).name );
    // usersCount counts both clients connected to the room.
    assertEquals( 2, ((Room)rooms.get( 0 )).usersCount );

    // When bob leaves, ann hears clientLeft with his id.
    handler.roomLeave( bob, lobby );
    assertEquals( "clientLeft", methods( annRoom ).get( 2 ) );
    assertEquals( "2", lastArgument( annRoom ) );
  }
}
