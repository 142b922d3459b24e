// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package coroutine;

public final class LoopHolder {
    public static EventLoop current() {
        // Always null here; kotlinx.coroutines creates a thread's event loop on first use.
        return null;
    }
}
