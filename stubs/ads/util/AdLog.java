// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.util;

public final class AdLog {
    public static void error(String message, Throwable cause) {
    }
}
