// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package coroutine;

public final class FailedState {
    public final Throwable cause;
    public final boolean handled;

    public FailedState(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
