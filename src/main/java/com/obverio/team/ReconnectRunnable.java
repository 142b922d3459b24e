/*
 * Holds the ServerListClickListener whose activity it reconnects. The flag is read when run
 * executes, not when the runnable is built, so a flag cleared by then makes the run do nothing.
 */
package com.obverio.team;

public final class ReconnectRunnable implements Runnable {
    public final ServerListClickListener listener;

    public ReconnectRunnable(ServerListClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Reconnects, but only while connectingFlag is still set: toggleConnection with false shows
        // state 102, stops the service and starts it again 500 ms later.
        if (listener.activity.connectingFlag) {
            MainActivity.toggleConnection(listener.activity, false);
        }
    }
}
