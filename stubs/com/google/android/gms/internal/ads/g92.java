// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class g92 {
    public String a;
    public se2 c;
    public hd2 e;
    public Integer f;

    public static g92 a(String a, se2 c, int b, hd2 e, Integer f) {
        return null;
    }
}
