// Stand-in for consent SDK library code that can't be had here: declarations only.
package e4;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zx2;

public final class n_2 {
    public final zx2 a;
    public final SparseArray b;

    public n_2(zx2 a, SparseArray b) {
        this.a = a;
        this.b = b;
    }
}
