// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package continuation;

public class ExecutionContext {
    public <E> E lookup(Object key) {
        return null;
    }
}
