// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestCreator implements Parcelable.Creator<AdRequestParcel2> {
    @Override
    public AdRequestParcel2 createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public AdRequestParcel2[] newArray(int size) {
        return null;
    }
}
