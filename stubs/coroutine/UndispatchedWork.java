// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package coroutine;

public class UndispatchedWork {
    public boolean shouldRestoreContext() {
        return false;
    }
}
