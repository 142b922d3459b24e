/*
 * Parcelable wrapping one int, written as field 2; IntParcelCreator reads back only field id 2 and
 * skips any other, so the two ids must stay in step.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.h1_2;

import parcel.BaseParcel;

public final class VersionParcel extends BaseParcel {

    public static final Parcelable.Creator<VersionParcel> CREATOR = new IntParcelCreator();
    public final int version;

    public VersionParcel(int version) {
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        final int d = h1_2.D(parcel, 20293);
        h1_2.u(parcel, 2, version);
        h1_2.Q(parcel, d);
    }
}
