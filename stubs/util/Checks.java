// Stand-in for ad SDK library code that can't be had here: declarations only.
package util;

public final class Checks {
    public static void checkNotNull(Object reference) {
    }
}
