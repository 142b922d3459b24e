// Stand-in for ad SDK library code that can't be had here: declarations only.
package checks;

public final class Checks {
    public static void checkNotNull(Object reference) {
    }
}
