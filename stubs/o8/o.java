// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package o8;

import java.util.List;
import java.util.Map;

public final class o {
    public static Map k(List pairs) {
        return null;
    }
}
