// Stand-in for Play services library code that can't be had here: declarations only.
package androidx.datastore.preferences.protobuf;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class h1_2 {
    public static int D(Parcel parcel, int header) {
        return 0;
    }

    public static void Q(Parcel parcel, int start) {
    }

    public static void q(Parcel parcel, int id, boolean value) {
    }

    public static void r(Parcel parcel, int id, Bundle value) {
    }

    public static void t(Parcel parcel, int id, IBinder value) {
    }

    public static void u(Parcel parcel, int id, int value) {
    }

    public static void v(Parcel parcel, int id, long value) {
    }

    public static void w(Parcel parcel, int id, Parcelable value, int flags) {
    }

    public static void x(Parcel parcel, int id, String value) {
    }

    public static void z(Parcel parcel, int id, List value) {
    }

    public static Object f(Throwable cause) {
        return null;
    }
}
