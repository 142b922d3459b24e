// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package coroutine;

import continuation.ExecutionContext;

public class Dispatcher {
    /**
     * Always false here, unlike kotlinx.coroutines, where dispatchers need dispatch by default.
     */
    public boolean needsDispatch() {
        return false;
    }

    public void dispatch(ExecutionContext context, Object block) {
    }
}
