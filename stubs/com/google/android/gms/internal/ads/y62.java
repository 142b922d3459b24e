// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class y62 {
    public static AtomicReference f;

    public final byte[] a;
    public final byte[] b;

    public y62(byte[] a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
