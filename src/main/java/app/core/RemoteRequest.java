package app.core;

/**
 * The connection of one API client that ApiResultCallback.onRequest runs its call on.
 */
public class RemoteRequest {
}
