/*
 * Wraps a CountDownLatch with a count of one: the first countDown releases it, and later calls
 * change nothing.
 */
package sync;

import java.util.concurrent.CountDownLatch;

/**
 * A one-shot signal that a background task has finished.
 */
public final class CompletionLatch {
    private final CountDownLatch latch = new CountDownLatch(1);

    public void countDown() {
        latch.countDown();
    }
}
