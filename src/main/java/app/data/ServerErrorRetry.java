/*
 * Retry action for a failed app-data request. It calls loadAppData again and passes the stored
 * response's message as the address that the new random pick tries, for up to 50 draws, to avoid.
 */
package app.data;

import android.app.Activity;
import android.content.Context;

import ads.AdManager;

import network.ServerResponse;

public final class ServerErrorRetry implements Runnable {
    public final Activity activity;
    public final Context context;
    public final ServerResponse response;
    public final AdManager callback;

    public ServerErrorRetry(Activity activity, Context context, AdManager callback, ServerResponse response) {
        this.activity = activity;
        this.context = context;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppDataLoader.loadAppData(activity, context, response.message, callback);
    }
}
