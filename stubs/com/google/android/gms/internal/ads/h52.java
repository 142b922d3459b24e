// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import crypto.CryptoKey;

public final class h52 extends CryptoKey {
    public Params A;
    public ux B;
    public Integer D;

    public static final class Params {
        public int b;
    }
}
