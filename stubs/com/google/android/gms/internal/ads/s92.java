// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import crypto.CryptoKey;

public final class s92 extends CryptoKey {
    public x92 A;
    public ux B;
    public Integer D;
}
