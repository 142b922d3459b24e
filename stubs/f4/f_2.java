// Stand-in for Play services client library code that can't be had here: declarations only.
package f4;

import android.content.Context;

public class f_2 {
    public static f_2 b;

    public int c(Context context, int version) {
        return 0;
    }
}
