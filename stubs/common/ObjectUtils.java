// Stand-in for ad SDK library code that can't be had here: declarations only.
package common;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return false;
    }
}
