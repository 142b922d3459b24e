// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class cd2 {
    public static cd2 H(se2 a, gf2 b) throws hg2 {
        return null;
    }

    public String I() {
        return null;
    }
}
