package hm.mod.update;

import android.content.Context;

/**
 * Stand-in for third-party update-check code that can't be had: process does nothing.
 */
public final class up {

    public static void process(Context context) {
    }
}
