// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class wa2 {
    public static qf2 F() {
        return null;
    }

    public static void M(wa2 a, ab2 b) {
    }

    public static void L(wa2 a, qe2 b) {
    }

    public se2 b() {
        return null;
    }
}
