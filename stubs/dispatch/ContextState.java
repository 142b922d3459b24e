// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package dispatch;

import continuation.ExecutionContext;

public final class ContextState {
    public static Object unchanged;

    public static Object update(ExecutionContext context, Object state) {
        return null;
    }

    public static void restore(ExecutionContext context, Object previous) {
    }
}
