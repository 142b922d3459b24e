// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package coroutine;

import deque.TaskDeque;

public class EventLoop {
    public long useCount;
    public TaskDeque pending;

    public void acquire(boolean unconfined) {
    }

    public void release(boolean unconfined) {
    }

    public boolean processNext() {
        return false;
    }
}
