// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package continuation;

public interface ResumeTarget {
    ExecutionContext getContext();

    void resume(Object result);
}
