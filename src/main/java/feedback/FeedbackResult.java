/*
 * Adds no fields or behaviour; it passes its three values straight to ServerResponse's
 * constructor.
 */
package feedback;

import network.ServerResponse;

import org.json.JSONObject;

/**
 * The backend's reply to a contact report.
 */
public final class FeedbackResult extends ServerResponse {
    public FeedbackResult(boolean success, JSONObject data, String message) {
        super(success, data, message);
    }
}
