// Stand-in for ad SDK library code that can't be had here: declarations only.
package common;

public final class Guard {
    public static void requireNotNull(Object value) {
    }

    public static void requireNotEmpty(String value) {
    }
}
