// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class bg {
    public final int a;
    public final Object b;

    public bg(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
