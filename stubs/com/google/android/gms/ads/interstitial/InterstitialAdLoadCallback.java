package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Stand-in for the ad SDK's interstitial load callback: onAdLoaded gets the InterstitialAd.
 */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback {
}
