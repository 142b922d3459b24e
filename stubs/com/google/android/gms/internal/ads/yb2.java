// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class yb2 {
    public static qf2 F() {
        return null;
    }

    public static void K(yb2 a, qe2 b) {
    }

    public se2 b() {
        return null;
    }
}
