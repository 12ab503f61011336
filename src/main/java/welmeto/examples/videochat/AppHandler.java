package welmeto.examples.videochat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.red5.server.api.IBasicScope;
import org.red5.server.api.IClient;
import org.red5.server.api.IConnection;
import org.red5.server.api.IScope;
import org.red5.server.api.Red5;
import org.red5.server.api.service.IPendingServiceCall;
import org.red5.server.api.service.IPendingServiceCallback;
import org.red5.server.api.service.IServiceCapableConnection;
import org.red5.server.api.stream.IBroadcastStream;
import org.red5.server.api.stream.IStreamAwareScopeHandler;

import welmeto.messaging.WelmeToApplication;

/**
 * Implementation of the Red5 application. This class extends WelmeToApplication
 * and will be invoked to handle application level interactions.
*/

public class AppHandler extends WelmeToApplication implements IPendingServiceCallback, IStreamAwareScopeHandler
{
    /**
     * This method is being invoked on the application start.
     * Here we schedule the cleanup of "ghost" client connections,
     * i.e. connections that have been lost.
     */
    public boolean appStart(IScope scope)
    {
       // Cleanup is scheduled before the parent start runs.
       super.scheduleGhostConnectionsCleanup();
       return super.appStart(scope);
    }

    /**
     * This method is called when a client joins the application.
     *
     */
    public boolean appJoin(IClient client, IScope app)
    {
        boolean valid = super.appJoin(client, app);
        // Only an accepted join sends the room list, and the joining client gets it too.
        if(valid)
            invokeClients("gotRooms", new Object[]{ getRooms( app ) }, true, app);
        
        return valid;
    }

    /**
     * Broadcasts to other clients that a new client is in the room
     *
     * @return true if allowed to join room
     */
    public boolean roomJoin(IClient client, IScope room)
    {
        // The cast requires the calling connection to accept service calls.
        IServiceCapableConnection myConnection = (IServiceCapableConnection)Red5.getConnectionLocal();

        Object arg[] = {client.getId()};

        // send our id
        myConnection.invoke("setId", arg, this);

        // notify others
        invokeClients("clientJoined", arg, false, room);

        // Joining a room is never refused here.
        return true;
    }

    /**
     * Broadcasts to other clients that a client left the room
     */
    public void roomLeave(IClient client, IScope room)
    {
        invokeClients("clientLeft", new Object[]{client.getId()}, false, room);
    }

    /**
     * Creates a room with a given name and supplies it to all sessions
     *
     * @param room room name
     * @return room name if the room was created, null otherwise
     */
    public String createRoom( String room )
    {
        try
        {
            // A false result or any throwable makes the method return null without notifying
            // anyone.
            boolean created = scope.createChildScope( room );

            if( created )
            {
                // Sent to every client in the application scope, including the creator.
                invokeClients( "gotRooms", new Object[]{ getRooms() }, true );
                return room;
            }
        }
        catch( Throwable t )
        {
            t.printStackTrace();
        }

        return null;
    }

    /**
     * Returns connected users
     *
     * @return connected users
     */
    public ArrayList getConnectedUsers()
    {
        IConnection myConnection = Red5.getConnectionLocal();

        IScope scope = myConnection.getScope();
        Collection<Set<IConnection>> connections = scope.getConnections();

        List<String> streamNames = getBroadcastStreamNames(scope);

        ArrayList users = new ArrayList();

        for( Set<IConnection> cons: connections )
        {
            for( IConnection conn: cons )
            {
                // The caller is left out of its own user list.
                if( conn instanceof IServiceCapableConnection && conn != myConnection )
                {
                    User user = new User();
                    user.id = conn.getClient().getId();

                    for( String streamName: streamNames )
                    {
                        // Each pass overwrites hasStream, so the loop stops at the first match;
                        // user 7 matches stream "cam_7".
                        user.hasStream = streamName.endsWith( "_" + user.id );

                        if( user.hasStream )
                            break;
                    }

                    users.add( user );
                }
            }
        }

        return users;
    }

    /**
    * Returns rooms of the application scope
    *
    * @return rooms
    */
    public ArrayList getRooms()
    {
        return getRooms(scope);
    }

    public void streamBroadcastStart(IBroadcastStream stream)
    {
        IScope roomScope = stream.getScope();
        IConnection myConnection = Red5.getConnectionLocal();

        for (Set<IConnection> cons : roomScope.getConnections())
        {
            for (IConnection conn : cons)
            {
                // Every connection in the stream's scope except the current one is told the
                // published name.
                if (conn instanceof IServiceCapableConnection && conn != myConnection)
                    ((IServiceCapableConnection)conn).invoke("broadcastStarted",new Object[]{stream.getPublishedName()},this);
            }
        }
    }

    /**
     * Replies to the invoke calls made with this handler as callback are ignored.
     */
    public void resultReceived(IPendingServiceCall iPendingServiceCall){}

    private ArrayList getRooms(IScope appScope)
    {
        ArrayList rooms = new ArrayList();

        Iterator<IBasicScope> scopes = appScope.iterator();

        while( scopes.hasNext() )
        {
            IBasicScope childScope = scopes.next();

            // Only child scopes that are full IScope instances count as rooms, each with its
            // current client count.
            if( childScope instanceof IScope )
            {
                Set<IClient> clients = ((IScope)childScope).getClients();

                rooms.add( new Room( childScope.getName(), clients.size() ) );
            }
        }

        return rooms;
    }

    private void invokeClients( String functionName, Object args[], boolean sendToSelf )
    {
       // Defaults to the application scope held in the inherited scope field.
       invokeClients( functionName, args, sendToSelf, this.scope );
    }
     /**
     * Sends a message with an array of arguments to all clients in the given scope,
     * including the current connection only if sendToSelf is true
     */
    private void invokeClients( String functionName, Object args[], boolean sendToSelf, IScope scope )
    {
        IConnection myConnection = Red5.getConnectionLocal();

        Collection<Set<IConnection>> cons = scope.getConnections();
        for( Set<IConnection> c: cons )
        {
            for( IConnection conn: c )
            {
                // Only connections whose scope has the target scope's name are called.
                if( conn.getScope().getName().equals( scope.getName() ) )
                {
                    // With sendToSelf false, the current connection is skipped, so the sender does
                    // not hear its own event.
                    if( conn instanceof IServiceCapableConnection && ( sendToSelf || conn != myConnection ) )
                    {
                        ((IServiceCapableConnection)conn).invoke( functionName, args, this );
                    }
                }
            }
        }

    }
}
