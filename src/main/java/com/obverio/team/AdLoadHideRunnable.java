/*
 * Deferred step that InterstitialLoadCallback posts 100 ms after an interstitial fails to load: it
 * hides the wait overlay, then calls disconnectAndReset.
 */
package com.obverio.team;

import android.view.View;

public final class AdLoadHideRunnable implements Runnable {

    public final InterstitialLoadCallback parent;

    public AdLoadHideRunnable(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    @Override
    public final void run() {
        parent.parent.activity.waitProgressLayout.setVisibility(View.GONE);
        parent.parent.activity.disconnectAndReset();
    }
}
