/*
 * Rebuilds AdParcelData from a Parcel by walking tagged fields up to the end position given by the
 * header, mapping field ids 1 to 4 onto constructor arguments.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        // Fields absent from the parcel keep these defaults of 0 and null.
        long longValue = 0L;
        String value = null;
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Only the low 16 bits of the header select the field; a header whose low half is 3,
            // for example, is read as the string.
            switch ('\uffff' & header) {
                default: {
                    // Ids other than 1 to 4 are skipped rather than rejected.
                    ParcelReader.skipField(parcel, header);
                    break;
                }
                case 1: {
                    first = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    second = ParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    value = ParcelReader.readString(parcel, header);
                    break;
                }
                case 4: {
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdParcelData(first, second, longValue, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdParcelData[size];
    }
}
