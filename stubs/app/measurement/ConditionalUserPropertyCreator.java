// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator<ConditionalUserProperty> {
    @Override
    public ConditionalUserProperty createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public ConditionalUserProperty[] newArray(int size) {
        return null;
    }
}
