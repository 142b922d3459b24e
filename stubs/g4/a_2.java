// Stand-in for Play services client library code that can't be had here: declarations only.
package g4;

import android.content.Context;
import android.os.Looper;

public final class a_2<O> {
    public final String a;
    public final a_3 b;
    public final f_2 c;

    public a_2(String a, a_3 b, f_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public abstract static class a_3<T, O> {
        public abstract e b(Context context, Looper looper, i4.c_2 settings, c_2 options, h4.c_2 callbacks, h4.i_2 listener);
    }

    public interface c_2 {
        c_3 a = null;

        final class c_3 {
        }
    }

    public interface e {
    }

    public static final class f_2<C> {
    }
}
