// Stand-in for ad SDK library code that can't be had here: declarations only.
package process;

import android.content.Context;

import com.google.android.gms.internal.ads.iq;

public final class ProcessUtils {
    public static String getProcessName(Context context) {
        return null;
    }

    public static void setProcessInfo(Context context, String processName, iq state) {
    }
}
