// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class h41 {
    public int b;
    public int c;

    public int v() {
        return 0;
    }

    public void k(int a) {
    }

    public void f(byte[] a, int b, int c) {
    }
}
