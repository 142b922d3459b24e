// Stand-in for Play services client library code that can't be had here: declarations only.
package b4;

import android.os.Parcelable;

public final class e {
    public static Parcelable.Creator<e> CREATOR;

    public String t;
    public int u;
}
