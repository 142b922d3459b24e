// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import crypto.CryptoKey;

public final class ba2 {
    public ia2 a;
    public ux b;
    public Integer c;

    public CryptoKey a() {
        return null;
    }
}
