// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class rq {
    public final int a;
    public final Object b;
    public final String c;

    public rq(int a, Object b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Object d() {
        return b;
    }
}
