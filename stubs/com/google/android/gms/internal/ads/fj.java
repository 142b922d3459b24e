// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class fj {
    public static Parcelable a(Parcel a, Parcelable.Creator b) {
        return null;
    }

    public static void b(Parcel a) {
    }

    public static void c(Parcel a, Parcelable b) {
    }

    public static void d(Parcel a, Parcelable b) {
    }

    public static void e(Parcel a, Object b) {
    }
}
