// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ro0 {
    Object b(String a, Provider b) throws GeneralSecurityException;
}
