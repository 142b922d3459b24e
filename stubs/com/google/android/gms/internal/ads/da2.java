// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import crypto.CryptoKey;

public final class da2 extends CryptoKey {
}
