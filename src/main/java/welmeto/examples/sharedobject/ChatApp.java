/*
 * Chat application that greets named clients and keeps a shared count of online users. onAppStart
 * must run first because it creates the shared object that the connect and disconnect hooks
 * update. connect stores each client's name, and test reads that name back.
 */
package welmeto.examples.sharedobject;

import java.util.concurrent.atomic.AtomicInteger;

import welmeto.messaging.WebORBHTTPApplication;
import welmeto.messaging.WebORBHTTPClient;
import welmeto.messaging.WelmeToSharedObject;

public final class ChatApp extends WebORBHTTPApplication
{
  private WelmeToSharedObject statistic;

  /**
   * Atomic, so concurrent connects and disconnects each see a distinct count.
   */
  private final AtomicInteger usersOnline = new AtomicInteger();

  @Override
  protected void onAppStart()
  {
    statistic = getSharedObject( "ball", true );
    statistic.setAutoCommit( false );
  }

  public String connect( String userName )
  {
    System.out.println( userName + " joined to chat" );
    getCurrentClient().getProperties().put( "userName", userName );
    return "Hello " + userName;
  }

  public String test()
  {
    // If connect was never called for this client, the stored name is null and the greeting ends
    // with "null".
    getCurrentClient().call( "serverToClientTest", new Object[] {"Welcome to chat " + getCurrentClient().getProperties().get( "userName" )} );
    return "Hello";
  }

  @Override
  protected void onConnect( WebORBHTTPClient client )
  {
    // The count is raised before it is stored, then the change is marked under
    // onUsersOnlineChanged.
    statistic.setProperty( "usersOnline", usersOnline.incrementAndGet() );
    statistic.mark( "onUsersOnlineChanged" );
  }

  @Override
  protected void onDisconnect( WebORBHTTPClient client )
  {
    statistic.setProperty( "usersOnline", usersOnline.decrementAndGet() );
    statistic.mark( "onUsersOnlineChanged" );
  }
}
