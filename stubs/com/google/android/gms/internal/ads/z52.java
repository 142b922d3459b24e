// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class z52 implements z32 {
    public final String a;
    public final y52 b;

    public z52(String a, y52 b) {
        this.a = a;
        this.b = b;
    }
}
