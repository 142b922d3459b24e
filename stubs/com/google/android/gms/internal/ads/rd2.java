// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class rd2 {
    public final byte[] a;
    public final byte[] b;

    public rd2(byte[] a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
