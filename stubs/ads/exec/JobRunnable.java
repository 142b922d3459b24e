// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.exec;

public final class JobRunnable implements Runnable {
    public final int kind;
    public final BackgroundJob job;

    public JobRunnable(int kind, BackgroundJob job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public void run() {
    }
}
