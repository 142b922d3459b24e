// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class ej extends Binder implements IInterface {
    public final String a;

    public ej(String a) {
        this.a = a;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean n4(int a, Parcel b, Parcel c) {
        return false;
    }
}
