/*
 * Parcelable carrying a version code, a client version and a version name. writeToParcel writes
 * them as fields 1 to 3 inside a header, and the no-argument constructor fills in fixed defaults.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.h1_2;

import parcel.BaseParcelable;

public final class VersionInfoParcelable extends BaseParcelable {
    public static final Parcelable.Creator<VersionInfoParcelable> CREATOR = new VersionInfoParcelableCreator();
    public final int versionCode;
    public final int clientVersion;
    public final String versionName;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position from D is passed to Q after the fields, so any new field must be written
        // between these two calls.
        int headerPosition = h1_2.D(parcel, 20293);
        h1_2.u(parcel, 1, this.versionCode);
        h1_2.u(parcel, 2, this.clientVersion);
        h1_2.x(parcel, 3, this.versionName);
        h1_2.Q(parcel, headerPosition);
    }

    public VersionInfoParcelable() {
        this(243799202, 243799000, "23.5.0");
    }

    public VersionInfoParcelable(int versionCode, int clientVersion, String versionName) {
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.versionName = versionName;
    }
}
