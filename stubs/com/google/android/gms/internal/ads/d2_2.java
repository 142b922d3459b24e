// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class d2_2 {
    public final int a;
    public final byte[] b;

    public d2_2(int a, byte[] b) {
        this.a = a;
        this.b = b;
    }

    public void l(int a) {
    }

    public int f(int a) {
        return 0;
    }

    public void n(int a) {
    }
}
