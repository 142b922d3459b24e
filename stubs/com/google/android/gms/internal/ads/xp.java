// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.os.Parcel;

public class xp {
    public final Parcel a;

    public xp(Parcel a) {
        this.a = a;
    }
}
