/*
 * Holds one backend reply, fixed at construction and read through its three public final fields.
 */
package network;

import org.json.JSONObject;

/**
 * A backend reply: success is HTTP 200 with a JSON body, data that body, and message the address
 * that was asked (on failure, the address to avoid next time).
 */
public class ServerResponse {
    public final boolean success;
    public final JSONObject data;
    public final String message;

    /**
     * Stores the arguments as given; nothing here checks that data is non-null when success is
     * true.
     */
    public ServerResponse(boolean success, JSONObject data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }
}
