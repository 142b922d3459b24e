// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface s82 {
    z32 i(h92 a) throws GeneralSecurityException;
}
