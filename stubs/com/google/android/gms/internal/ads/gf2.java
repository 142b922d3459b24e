// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class gf2 {
    public static gf2 b;
    public static gf2 c;
}
