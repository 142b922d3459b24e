// Stand-in for ad SDK library code that can't be had here: declarations only.
package parcel;

import android.os.Parcel;

public final class ParcelReader {
    /**
     * Reads give 0 or null and checks never throw here, unlike SafeParcelReader.
     */
    public static int readHeader(Parcel parcel) {
        return 0;
    }

    public static int readInt(Parcel parcel, int header) {
        return 0;
    }

    public static long readLong(Parcel parcel, int header) {
        return 0L;
    }

    public static String readString(Parcel parcel, int header) {
        return null;
    }

    public static int readSize(Parcel parcel, int header) {
        return 0;
    }

    public static void ensureSize(Parcel parcel, int size, int expected) {
    }

    public static void skipField(Parcel parcel, int header) {
    }

    public static void checkEnd(Parcel parcel, int end) {
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
    }
}
