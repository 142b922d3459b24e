/*
 * Deferred work that ConnectionAdCallback posts 100 ms after a show failure: it clears
 * reconnectPending, sets alreadyConnected, hides the wait overlay and sets UI state 101.
 */
package com.obverio.team;

import android.view.View;

public final class ConnectionAdRunnable implements Runnable {

    public final ConnectionAdCallback parent;

    public ConnectionAdRunnable(ConnectionAdCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        MainActivity.reconnectPending = false;
        MainActivity.alreadyConnected = true;
        parent.parent.parent.activity.waitProgressLayout.setVisibility(View.GONE);
        parent.parent.parent.activity.setUiState(101);
    }
}
