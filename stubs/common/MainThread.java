// Stand-in for ad SDK library code that can't be had here: declarations only.
package common;

import android.os.Handler;

public final class MainThread {
    public static Handler handler;
}
