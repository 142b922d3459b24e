// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package dispatch;

import continuation.ExecutionContext;
import continuation.ResumeTarget;

import coroutine.Dispatcher;

public class DispatchedResumable implements ResumeTarget {
    public Dispatcher dispatcher;
    public ResumeTarget delegate;
    public Object pendingState;
    public int resumeMode;
    public Object contextState;

    @Override
    public ExecutionContext getContext() {
        return null;
    }

    @Override
    public void resume(Object result) {
    }

    public void onCancelled(Object state, Throwable cause) {
    }

    public void handleFatal(Throwable exception, Throwable finallyException) {
    }
}
