// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class n91 {
    public long b;
    public long c;

    public long d() {
        return 0L;
    }

    public long e() {
        return 0L;
    }
}
