// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public interface b2_2 {
    void e(k1_2 a);

    void f(int a, h41 b);

    void c(long a, int b, int c, int d, Object e);
}
