package com.obverio.team;

public final class ConnectionAdRunnable implements Runnable {

    public final ConnectionAdCallback parent;

    public ConnectionAdRunnable(ConnectionAdCallback parent) {
        this.parent = parent;
    }

    /**
     * Failure-to-show path. It ends in the same connected state as dismissal or display.
     */
    @Override
    public final void run() {
        MainActivity.reconnectPending = false;
        MainActivity.alreadyConnected = true;
        ConnectionAdCallback connectionAdCallback = parent;
        connectionAdCallback.parent.parent.activity.waitProgressLayout.setVisibility(8);
        connectionAdCallback.parent.parent.activity.setUiState(101);
    }
}
