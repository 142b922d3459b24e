// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfoParcelableCreator implements Parcelable.Creator<VersionInfoParcelable> {
    @Override
    public VersionInfoParcelable createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public VersionInfoParcelable[] newArray(int size) {
        return null;
    }
}
