// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return null;
    }
}
