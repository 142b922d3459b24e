// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseInfoParcelCreator implements Parcelable.Creator<ResponseInfoParcel> {
    @Override
    public ResponseInfoParcel createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public ResponseInfoParcel[] newArray(int size) {
        return null;
    }
}
