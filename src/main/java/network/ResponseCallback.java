/*
 * Declares the single callback through which a finished request hands back its ServerResponse.
 */
package network;

/**
 * Receives a request's reply on the main thread.
 */
public interface ResponseCallback {
    void onResponse(ServerResponse response);
}
