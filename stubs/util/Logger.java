// Stand-in for ad SDK library code that can't be had here: declarations only.
package util;

public final class Logger {
    public static void debug(String message) {
    }

    public static void info(String message) {
    }

    public static void warn(String message) {
    }

    public static void warnWithCause(String message, Throwable cause) {
    }

    public static void error(String message, Throwable cause) {
    }
}
