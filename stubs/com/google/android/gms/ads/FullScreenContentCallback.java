package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's full-screen content callback. Every event does nothing unless
 * overridden.
 */
public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * Takes no AdError here, unlike the SDK.
     */
    public void onAdFailedToShowFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
