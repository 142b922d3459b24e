// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class b1_2 implements b2_2 {
    @Override
    public void e(k1_2 a) {
    }

    @Override
    public void f(int a, h41 b) {
    }

    @Override
    public void c(long a, int b, int c, int d, Object e) {
    }
}
