// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class ws0 {
    public final int a;

    public ws0(int a) {
        this.a = a;
    }
}
