/*
 * Retry action used when replaying cached data fails. It calls loadAppData with an empty address,
 * so no nonempty entry of the address list is excluded from the random pick.
 */
package app.data;

import android.app.Activity;
import android.content.Context;

import ads.AdManager;

public final class AppDataRetry implements Runnable {
    public final Activity activity;
    public final Context context;
    public final AdManager callback;

    public AppDataRetry(Activity activity, Context context, AdManager callback) {
        this.activity = activity;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppDataLoader.loadAppData(activity, context, "", callback);
    }
}
