// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package coroutine;

import continuation.ExecutionContext;
import continuation.ResumeTarget;

public final class ContextUpdates {
    public static UndispatchedWork forUndispatched(ResumeTarget target, ExecutionContext context, Object previous) {
        return null;
    }
}
