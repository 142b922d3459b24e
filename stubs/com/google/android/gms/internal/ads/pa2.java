// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class pa2 {
    public static u82 a_5;

    public static hd2 b(int a) {
        return null;
    }
}
