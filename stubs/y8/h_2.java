// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package y8;

public final class h_2 {
    public static void d(Object value, String expression) {
    }

    public static void e(Object value, String name) {
    }
}
