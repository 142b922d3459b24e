// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class ss implements us {
    public final IBinder a;

    public ss(IBinder a) {
        this.a = a;
    }
}
