/*
 * Ends the wait for the connect ad after a failed load. It clears reconnectPending, sets
 * alreadyConnected, hides the wait layout and sets UI state 101, as AdLoadRunnable does when it
 * skips the ad.
 */
package com.obverio.team;

import android.view.View;

public final class ShowFallbackRunnable implements Runnable {
    public final AdLoadCallback parent;

    public ShowFallbackRunnable(AdLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        MainActivity.reconnectPending = false;
        MainActivity.alreadyConnected = true;
        parent.parent.activity.waitProgressLayout.setVisibility(View.GONE);
        parent.parent.activity.setUiState(101);
    }
}
