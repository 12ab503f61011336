// Stands in for Red5: a call to a client that waits for its reply.
package org.red5.server.api.service;

/**
 * Declares nothing in this stub, unlike Red5, whose interface gives the call's result.
 */
public interface IPendingServiceCall
{
}
