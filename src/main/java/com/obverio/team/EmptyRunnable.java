/*
 * A Runnable whose run method does nothing at all.
 */
package com.obverio.team;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
        // Do nothing.
    }
}
