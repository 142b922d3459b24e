// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

import android.os.Parcel;

import parcel.ParcelableBase;

public final class AttributeParcel extends ParcelableBase {
    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public AttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    /**
     * Writes nothing here, whereas Parcelable expects writeToParcel to flatten the object's fields
     * into the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
