package sync;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A one-shot signal that a background task has finished.
 */
public final class CompletionLatch {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void countDown() {
        latch.countDown();
    }

    /** Waits up to millis for the task; true when it has finished. */
    public boolean await(long millis) throws InterruptedException {
        return latch.await(millis, TimeUnit.MILLISECONDS);
    }
}
