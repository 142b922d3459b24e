// Stand-in for Play services client library code that can't be had here: declarations only.
package i4;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class f_2 implements g4.a_2.e {
    public final Context a;
    public final Looper b;
    public final int c;
    public final c_2 d;
    public final h4.c_2 e;
    public final h4.i_2 f;

    public f_2(Context a, Looper b, int c, c_2 d, h4.c_2 e, h4.i_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public abstract IInterface r(IBinder binder);

    public abstract f4.d_2[] t();

    public abstract String y();

    public abstract String z();

    public abstract int j();

    public abstract boolean A();
}
