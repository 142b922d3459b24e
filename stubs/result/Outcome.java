// Stand-in for ad SDK library code that can't be had here: declarations only.
package result;

public final class Outcome {
    public static Throwable failureOf(Object result) {
        return null;
    }
}
