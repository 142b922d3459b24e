/*
 * Converts AttributeParcel values to and from an Android Parcel as a sequence of numbered fields,
 * each preceded by an int header. writeToParcel emits version, name, timestamp, an optional long,
 * the string value, origin and an optional double under ids 1, 2, 3, 4, 6, 7 and 8.
 * createFromParcel walks the headers up to the recorded end and rebuilds an AttributeParcel,
 * leaving absent fields at null or zero.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.h1_2;

import parcel.ParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(AttributeParcel attribute, Parcel parcel) {
        int start = h1_2.D(parcel, 20293);
        h1_2.u(parcel, 1, attribute.version);
        h1_2.x(parcel, 2, attribute.name);
        h1_2.v(parcel, 3, attribute.timestamp);
        Long longValue = attribute.longValue;
        // A null long writes nothing at all for field 4, so a reader treats the field as absent
        // and keeps its null default.
        if (longValue != null) {
            // header for field 4 with an 8-byte payload
            parcel.writeInt(524292);
            parcel.writeLong(longValue);
        }
        h1_2.x(parcel, 6, attribute.stringValue);
        h1_2.x(parcel, 7, attribute.origin);
        Double doubleValue = attribute.doubleValue;
        if (doubleValue != null) {
            // header for field 8 with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue);
        }
        h1_2.Q(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop; the loop reads headers until the data
        // position reaches it, and checkEnd is called with it afterwards.
        int end = ParcelReader.readHeader(parcel);
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        long timestamp = 0;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits, which hold the field id: the header
            // 524292 written above gives 4, with the size 8 in the upper half. Unknown ids are
            // skipped, so extra fields do not stop parsing.
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    int longSize = ParcelReader.readSize(parcel, header);
                    // A declared size of zero leaves the value null; any other size goes through
                    // ensureSize against the expected 8 bytes before the long is read.
                    if (longSize != 0) {
                        ParcelReader.ensureSize(parcel, longSize, 8);
                        longValue = Long.valueOf(parcel.readLong());
                        break;
                    } else {
                        longValue = null;
                        break;
                    }
                case '\b':
                    int doubleSize = ParcelReader.readSize(parcel, header);
                    if (doubleSize != 0) {
                        ParcelReader.ensureSize(parcel, doubleSize, 8);
                        doubleValue = Double.valueOf(parcel.readDouble());
                        break;
                    } else {
                        doubleValue = null;
                        break;
                    }
                case 5:
                    // Id 5 is read as a float here, although writeToParcel never emits it.
                    int floatSize = ParcelReader.readSize(parcel, header);
                    if (floatSize != 0) {
                        ParcelReader.ensureSize(parcel, floatSize, 4);
                        floatValue = Float.valueOf(parcel.readFloat());
                        break;
                    } else {
                        floatValue = null;
                        break;
                    }
                case 6:
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    origin = ParcelReader.readString(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AttributeParcel(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AttributeParcel[size];
    }
}
