// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public interface pa {
    void d(n91 a, h1_2 b, ab c);

    void f(h41 a);
}
