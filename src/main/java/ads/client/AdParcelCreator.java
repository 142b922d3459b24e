package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AdParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        // The returned position marks the end of this object's fields, so reading stops there even
        // if more data follows.
        final int o = ParcelReader.readHeader(p);
        long longValue = 0L;
        Object value = null;
        int int1 = 0;
        int int2 = 0;
        while (p.dataPosition() < o) {
            final int k = p.readInt();
            // Only the low 16 bits carry the field id. Unknown ids are skipped, and absent fields
            // keep 0 or null.
            switch ('\uffff' & k) {
                default: {
                    ParcelReader.skipField(p, k);
                    break;
                }
                case 1: {
                    int1 = ParcelReader.readInt(p, k);
                    break;
                }
                case 2: {
                    int2 = ParcelReader.readInt(p, k);
                    break;
                }
                case 3: {
                    value = ParcelReader.readString(p, k);
                    break;
                }
                case 4: {
                    longValue = ParcelReader.readLong(p, k);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(p, o);
        // The constructor takes the long (field 4) third and the string (field 3) last, which is
        // not field order.
        return new AdParcelData(int1, int2, longValue, (String)value);
    }

    @Override
    public final Object[] newArray(int n) {
        return new AdParcelData[n];
    }
}
