// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public interface h1_2 {
    b2_2 s(int a, int b);

    void t(v1_2 a);

    void r();
}
