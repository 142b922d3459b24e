// Stand-in for Play services client library code that can't be had here: declarations only.
package g4;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status a;

    public b_2(Status a) {
        this.a = a;
    }
}
