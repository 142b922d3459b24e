/*
 * Handles the full-screen events of the interstitial that InterstitialLoadCallback loads and
 * shows. Dismissal and show failure both clear activity.interstitialAd, then 100 ms later hide the
 * wait overlay and call disconnectAndReset. The failure path runs this through
 * InterstitialDelayRunnable. Click, impression and show events only hide the overlay, so the
 * disconnect waits until the ad closes or fails.
 */
package com.obverio.team;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback parent;

    public InterstitialAdCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    /**
     * The ad is cleared first so that a later load is not blocked by the interstitialAd guard. The
     * disconnect is delayed by 100 ms on this thread's Looper.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        parent.parent.activity.interstitialAd = null;
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                InterstitialAdCallback.this.parent.parent.activity.waitProgressLayout.setVisibility(View.GONE);
                InterstitialAdCallback.this.parent.parent.activity.disconnectAndReset();
            }
        }, 100L);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        parent.parent.activity.interstitialAd = null;
        new Handler().postDelayed(new InterstitialDelayRunnable(this), 100L);
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * The overlay is hidden again on click, on impression and in the delayed show callback, and
     * setting GONE on a view that is already gone changes nothing.
     */
    @Override
    public final void onAdClicked() {
        parent.parent.activity.waitProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdImpression() {
        parent.parent.activity.waitProgressLayout.setVisibility(View.GONE);
    }

    /**
     * Unlike dismissal and failure, this hook leaves interstitialAd set.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                InterstitialAdCallback.this.parent.parent.activity.waitProgressLayout.setVisibility(View.GONE);
            }
        }, 100L);
        Log.d("TAG", "The ad was shown.");
    }
}
