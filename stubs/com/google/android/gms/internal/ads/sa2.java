// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class sa2 {
    public static o72 a;
    public static o72 b;
}
