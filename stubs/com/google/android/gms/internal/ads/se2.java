// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class se2 {
    public static qe2 F(byte[] a, int b, int c) {
        return null;
    }

    public int o() {
        return 0;
    }

    public byte[] f() {
        return null;
    }
}
