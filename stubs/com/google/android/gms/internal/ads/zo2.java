// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import e4.n_2;

public interface zo2 {
    void j(gz a, n_2 b);
}
