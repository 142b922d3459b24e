/*
 * Parcelable holding two strings, written as fields 1 and 2 and read back by StringPairCreator.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.h1_2;

import parcel.BaseParcel;

public final class StringPairParcel extends BaseParcel {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value d is handed back to the closing call after both fields, so any added field
        // belongs between the two calls.
        final int d = h1_2.D(parcel, 20293);
        h1_2.x(parcel, 1, first);
        h1_2.x(parcel, 2, second);
        h1_2.Q(parcel, d);
    }
}
