// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package o8;

import java.util.Map;

public final class k_2 {
    public static Map t;
}
