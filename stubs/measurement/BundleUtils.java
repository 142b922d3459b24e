// Stand-in for measurement SDK library code that can't be had here: declarations only.
package measurement;

import android.os.Bundle;

public final class BundleUtils {
    public static boolean equal(Bundle a, Bundle b) {
        return false;
    }
}
