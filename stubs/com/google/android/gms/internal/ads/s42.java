// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import crypto.CryptoKey;

public final class s42 {
    public x42 a;
    public ux b;
    public Integer c;

    public CryptoKey a() {
        return null;
    }
}
