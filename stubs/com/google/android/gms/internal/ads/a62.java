// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class a62 {
    public static u82 a_5;

    public static y52 a(hd2 a) {
        return null;
    }
}
