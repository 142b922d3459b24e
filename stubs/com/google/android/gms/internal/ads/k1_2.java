// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class k1_2 {
    public final e0_2 a;
    public long r;

    public k1_2(e0_2 a) {
        this.a = a;
    }
}
