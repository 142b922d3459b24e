/*
 * Routes the server's reply for app data. A successful reply goes to applyAppData. If that throws,
 * or the request itself failed, a stored copy younger than cacheDuration is replayed through
 * loadCachedAppData. Otherwise a dialog offers a retry whose runnable passes the response's
 * message to loadAppData as the address to avoid.
 */
package app.data;

import android.app.Activity;
import android.content.Context;

import ads.AdManager;

import network.DialogHelper;
import network.ResponseCallback;
import network.ServerResponse;

public final class AppDataResponseHandler implements ResponseCallback {
    public final Activity activity;
    public final Context context;
    public final AdManager callback;

    public AppDataResponseHandler(Activity activity, Context context, AdManager callback) {
        this.activity = activity;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onResponse(ServerResponse response) {
        if (response.success) {
            try {
                AppDataLoader.applyAppData(activity, context, response.data, callback);
            } catch (Exception e) {
                // Getting here means the transport succeeded but the body was rejected, for
                // example a status other than "success" or "device_blocked", or a missing required
                // field.
                e.toString();
                if (AppDataLoader.isCacheFresh()) {
                    AppDataLoader.loadCachedAppData(activity, context, callback);
                } else {
                    e.toString();
                    DialogHelper.showDialog(
                            activity,
                            "Invalid Server Response",
                            "Application can`t validate server responses, retry later.",
                            new InvalidResponseRetry(activity, context, callback, response)
                    );
                }
            }
        } else {
            // The cache is checked first, so a fresh stored copy hides the server error from the
            // user entirely.
            if (AppDataLoader.isCacheFresh()) {
                AppDataLoader.loadCachedAppData(activity, context, callback);
            } else {
                DialogHelper.showDialog(
                        activity,
                        "Server Error",
                        "Application can`t connect to server, please retry.",
                        new ServerErrorRetry(activity, context, callback, response)
                );
            }
        }
    }
}
