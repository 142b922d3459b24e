// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import crypto.CryptoKey;

public interface y82 {
    Object f_5(CryptoKey a) throws GeneralSecurityException;
}
