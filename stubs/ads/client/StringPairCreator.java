// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator<StringPairParcel> {
    @Override
    public StringPairParcel createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public StringPairParcel[] newArray(int size) {
        return null;
    }
}
