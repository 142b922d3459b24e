package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's load callback: onAdFailedToLoad when the load fails, onAdLoaded with
 * the loaded ad. Each does nothing unless overridden.
 */
public abstract class AdLoadCallback {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
