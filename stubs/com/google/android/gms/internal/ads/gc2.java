// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class gc2 {
    public static gc2 I(se2 a, gf2 b) throws hg2 {
        return null;
    }

    public int E() {
        return 0;
    }

    public se2 K() {
        return null;
    }

    public Params J() {
        return null;
    }

    public static final class Params {
        public int E() {
            return 0;
        }

        public Object F() {
            return null;
        }
    }
}
