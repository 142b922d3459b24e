// Stand-in for Play services client library code that can't be had here: declarations only.
package appset;

import android.content.Context;

public final class g_2 {
    public static g_2 c;

    public final Context a;

    public g_2(Context a) {
        this.a = a;
    }
}
