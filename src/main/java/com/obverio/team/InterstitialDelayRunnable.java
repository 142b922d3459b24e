/*
 * Deferred step that InterstitialAdCallback posts 100 ms after the interstitial fails to show.
 * Like dismissal, it hides the wait overlay and then calls disconnectAndReset.
 */
package com.obverio.team;

import android.view.View;

public final class InterstitialDelayRunnable implements Runnable {

    public final InterstitialAdCallback parent;

    public InterstitialDelayRunnable(InterstitialAdCallback interstitialAdCallback) {
        this.parent = interstitialAdCallback;
    }

    @Override
    public final void run() {
        parent.parent.parent.activity.waitProgressLayout.setVisibility(View.GONE);
        parent.parent.parent.activity.disconnectAndReset();
    }
}
