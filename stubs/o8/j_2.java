// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package o8;

import java.util.List;

public final class j_2 {
    public static List t;
}
