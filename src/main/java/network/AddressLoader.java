/*
 * run blocks on RequestTask.request with null fields, so the lookup is a GET with the shared time
 * limit. The ServerResponse is always posted to the main looper, so the callback also gets failed
 * replies, whose data is null.
 */
package network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Looks up the app-data address list at the lookup address, off the main thread, and hands the
 * reply to the callback on the main thread.
 */
public final class AddressLoader implements Runnable {
    public final Activity activity;
    public final ResponseCallback callback;
    public final String address;

    public AddressLoader(Activity activity, ResponseCallback callback, String address) {
        this.activity = activity;
        this.callback = callback;
        this.address = address;
    }

    @Override
    public void run() {
        ServerResponse response = RequestTask.request(address, null);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
    }
}
