// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class dj implements IInterface {
    public final IBinder a;
    public final String b;

    public dj(IBinder a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    public final Parcel h0() {
        return null;
    }

    public final Parcel i0(Parcel a, int b) {
        return null;
    }

    public final void u0(Parcel a, int b) {
    }
}
