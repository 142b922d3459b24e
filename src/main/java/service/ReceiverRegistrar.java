/*
 * Wraps registerReceiver so callers need not branch on the API level. It returns whatever
 * registerReceiver returns: the sticky intent that matches the filter, or null.
 */
package service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers a receiver for the app's own broadcasts. API 33 and later need an export flag: these
 * receivers take only broadcasts sent within the app, so they are not exported.
 */
public final class ReceiverRegistrar {

    private ReceiverRegistrar() {
    }

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        // Below 33 the two-argument overload is used, which takes no export flag.
        return context.registerReceiver(receiver, filter);
    }
}
