package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.h1_2;

import parcel.ParcelReader;

/**
 * Writes and reads AttributeParcel as a run of field-tagged entries, each an int header and then
 * its payload, kept between a start mark and an end mark.
 */
public final class EventParcelCreator implements Parcelable.Creator {
    public static void writeToParcel(AttributeParcel attribute, Parcel parcel) {
        int start = h1_2.D(parcel, 20293);
        h1_2.u(parcel, 1, attribute.version);
        h1_2.x(parcel, 2, attribute.name);
        h1_2.v(parcel, 3, attribute.timestamp);
        Long longValue = attribute.longValue;
        // A null longValue writes no field 4 at all, and the reader then leaves it null. The
        // header is 8 << 16 | 4 = 524292.
        if (longValue != null) {
            // header for field 4 with an 8-byte payload
            parcel.writeInt(524292);
            parcel.writeLong(longValue);
        }
        h1_2.x(parcel, 6, attribute.stringValue);
        h1_2.x(parcel, 7, attribute.origin);
        Double doubleValue = attribute.doubleValue;
        // The same rule applies to doubleValue. Its header is 8 << 16 | 8 = 524296.
        if (doubleValue != null) {
            // header for field 8 with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(doubleValue);
        }
        h1_2.Q(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String name = null;
        Long l = null;
        Float f = null;
        String stringValue = null;
        String origin = null;
        Double d = null;
        // Fields missing from the parcel keep these defaults: 0 for version and timestamp, null
        // for the rest.
        long timestamp = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id. Unknown
            // ids are skipped instead of failing the read.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(parcel, readInt);
                    break;
                // A field 4 with size zero is an explicit null. Any other size must hold 8 bytes.
                case 4:
                    int m = ParcelReader.readSize(parcel, readInt);
                    if (m != 0) {
                        ParcelReader.ensureSize(parcel, m, 8);
                        l = Long.valueOf(parcel.readLong());
                        break;
                    } else {
                        l = null;
                        break;
                    }
                case '\b':
                    int m2 = ParcelReader.readSize(parcel, readInt);
                    if (m2 != 0) {
                        ParcelReader.ensureSize(parcel, m2, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    } else {
                        d = null;
                        break;
                    }
                // writeToParcel never emits field 5. If a parcel carries it, it must hold 4 bytes.
                case 5:
                    int m3 = ParcelReader.readSize(parcel, readInt);
                    if (m3 != 0) {
                        ParcelReader.ensureSize(parcel, m3, 4);
                        f = Float.valueOf(parcel.readFloat());
                        break;
                    } else {
                        f = null;
                        break;
                    }
                case 6:
                    stringValue = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    origin = ParcelReader.readString(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AttributeParcel(i, name, timestamp, l, f, stringValue, origin, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AttributeParcel[i];
    }
}
