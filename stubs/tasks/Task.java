// Stand-in for ad SDK library code that can't be had here: declarations only.
package tasks;

public final class Task implements Runnable {
    public final int kind;
    public final Object target;

    public Task(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
