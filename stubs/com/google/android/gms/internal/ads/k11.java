// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class k11 {
    public final Context a;
    public final k80 b;

    public k11(Context a, k80 b) {
        this.a = a;
        this.b = b;
    }
}
