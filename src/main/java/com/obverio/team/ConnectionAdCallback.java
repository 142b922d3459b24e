/*
 * Handles the full-screen events of an interstitial reached through AdLoadCallback. It moves the
 * activity into UI state 101 once the ad is shown, is dismissed or fails to show. Each of these
 * paths waits 100 ms on a Handler, then sets the static reconnectPending to false and
 * alreadyConnected to true and hides the wait overlay. The failure path hands the same steps to
 * ConnectionAdRunnable.
 */
package com.obverio.team;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class ConnectionAdCallback extends FullScreenContentCallback {

    public final AdLoadCallback parent;

    public ConnectionAdCallback(AdLoadCallback parent) {
        this.parent = parent;
    }

    /**
     * interstitialAd is cleared so that the next load is not blocked. The state change waits 100 ms on
     * this thread's Looper.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        parent.parent.activity.interstitialAd = null;
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                MainActivity.reconnectPending = false;
                MainActivity.alreadyConnected = true;
                ConnectionAdCallback.this.parent.parent.activity.waitProgressLayout.setVisibility(View.GONE);
                ConnectionAdCallback.this.parent.parent.activity.setUiState(101);
            }
        }, 100L);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        parent.parent.activity.interstitialAd = null;
        new Handler().postDelayed(new ConnectionAdRunnable(this), 100L);
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Clicks and impressions change nothing here.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdImpression() {
    }

    /**
     * The same state change runs while the ad is still on screen, and dismissal later repeats it.
     * interstitialAd stays set until then.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                MainActivity.reconnectPending = false;
                MainActivity.alreadyConnected = true;
                ConnectionAdCallback.this.parent.parent.activity.waitProgressLayout.setVisibility(View.GONE);
                ConnectionAdCallback.this.parent.parent.activity.setUiState(101);
            }
        }, 100L);
        Log.d("TAG", "The ad was shown.");
    }
}
