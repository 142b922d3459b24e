/*
 * Meant for a worker thread: run blocks in RequestTask.request, works out success, and posts the
 * callback to the main looper. The callback gets a result on every path, including network
 * failure.
 */
package feedback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import network.RequestTask;
import network.ServerResponse;

/**
 * Sends a contact report (action=contact and the report fields) off the main thread and hands the
 * result to the callback on the main thread.
 */
public final class FeedbackRequest implements Runnable {
    public final Activity activity;
    public final FeedbackCallback callback;
    public final String address;
    public final Map fields;

    public FeedbackRequest(Activity activity, FeedbackCallback callback, String address, Map fields) {
        this.activity = activity;
        this.callback = callback;
        this.address = address;
        this.fields = fields;
    }

    @Override
    public void run() {
        ServerResponse response = RequestTask.request(address, fields);
        // Success needs a 200 reply parsed as JSON and status "success" inside it. A failed
        // request has null data, but && stops before that data is read.
        boolean success = response.success && "success".equals(response.data.optString("status"));
        // The data and message are passed on whatever the value of success.
        FeedbackResult result = new FeedbackResult(success, response.data, response.message);
        // result is effectively final, so the lambda can capture it for the main thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
