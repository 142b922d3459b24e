/*
 * Keeps no state of its own; each run sets state 102 again, whatever the current state is.
 */
package com.obverio.team;

/**
 * Shows the connecting state: sets the activity's UI state to 102.
 */
public final class ShowConnectingRunnable implements Runnable {
    public final ServerListClickListener listener;

    public ShowConnectingRunnable(ServerListClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.setUiState(102);
    }
}
