// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class pc2 {
    public String L() {
        return null;
    }

    public se2 K() {
        return null;
    }

    public hd2 J() {
        return null;
    }
}
