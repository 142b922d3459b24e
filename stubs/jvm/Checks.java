// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package jvm;

public final class Checks {
    public static void requireParam(Object value, String name) {
    }

    public static void requireValue(Object value, String expression) {
    }
}
