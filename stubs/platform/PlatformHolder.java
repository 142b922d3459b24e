// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package platform;

public class PlatformHolder {
    public static PlatformHolder impl;

    /**
     * Does nothing here; Kotlin's platform code records exception as suppressed on target.
     */
    public void addSuppressed(Throwable target, Throwable exception) {
    }
}
