// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class va {
    public final wa a;
    public final int b;

    public va(wa a, int b) {
        this.a = a;
        this.b = b;
    }
}
