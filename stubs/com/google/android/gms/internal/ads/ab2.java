// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class ab2 {
    public static qf2 F() {
        return null;
    }

    public static void I(ab2 a, int b) {
    }
}
