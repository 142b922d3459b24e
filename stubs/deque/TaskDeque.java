// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package deque;

public class TaskDeque<E> {
    public void addLast(E element) {
    }
}
