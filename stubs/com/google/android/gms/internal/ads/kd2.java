// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class kd2 {
    public static kd2 H(se2 a, gf2 b) throws hg2 {
        return null;
    }

    public int E() {
        return 0;
    }

    public se2 I() {
        return null;
    }
}
