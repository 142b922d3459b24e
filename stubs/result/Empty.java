// Stand-in for ad SDK library code that can't be had here: declarations only.
package result;

public final class Empty {
    public static Empty INSTANCE;
}
