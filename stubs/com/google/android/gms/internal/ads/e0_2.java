// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class e0_2 {
    public k1_2 a;
    public long q;

    public e0_2() {
    }

    public e0_2(k1_2 a) {
        this.a = a;
    }

    public void n(String a) {
    }
}
