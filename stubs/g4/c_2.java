// Stand-in for Play services client library code that can't be had here: declarations only.
package g4;

import android.content.Context;

public class c_2<O> {
    public final Context a;
    public final g4.a_2<O> b;
    public final O c;
    public final a_2 d;

    public c_2(Context a, g4.a_2<O> b, O c, a_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public final <T> f5.i_2<T> c(int a, h4.j0_2 b) {
        return null;
    }

    public static final class a_2 {
        public static a_2 b;
    }
}
