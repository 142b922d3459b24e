// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class nb2 {
    public static nb2 H(se2 a, gf2 b) throws hg2 {
        return null;
    }

    public int E() {
        return 0;
    }

    public se2 J() {
        return null;
    }

    public Params I() {
        return null;
    }

    public static final class Params {
        public int E() {
            return 0;
        }
    }
}
