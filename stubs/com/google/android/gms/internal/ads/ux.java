// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class ux {
    public static ux d(byte[] a) {
        return null;
    }

    public byte[] i() {
        return null;
    }

    public byte[] b() {
        return null;
    }
}
