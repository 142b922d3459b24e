package hm.hook;

import android.app.Activity;

/**
 * Stand-in for third-party activity-hook code that can't be had: attach does nothing.
 */
public final class ActivityHook {

    public static void attach(Activity activity) {
    }
}
