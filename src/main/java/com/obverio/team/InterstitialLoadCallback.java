/*
 * Receives the result of the interstitial load started by MainAdLoadRunnable. Both outcomes clear
 * adLoading, so a later run can load again. On failure it also clears interstitialAd and posts
 * AdLoadHideRunnable after 100 ms. On success it stores the ad, shows it at once over the activity
 * and attaches InterstitialAdCallback.
 */
package com.obverio.team;

import android.os.Handler;
import android.util.Log;

import java.util.Locale;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MainAdLoadRunnable parent;

    public InterstitialLoadCallback(MainAdLoadRunnable mainAdLoadRunnable) {
        this.parent = mainAdLoadRunnable;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String message = loadAdError.message;
        Log.i("MyActivity", message);
        parent.activity.interstitialAd = null;
        parent.activity.adLoading = false;
        // The disconnect runs 100 ms later on this thread's Looper.
        new Handler().postDelayed(new AdLoadHideRunnable(this), 100);
        int code = loadAdError.code;
        String domain = loadAdError.domain;
        String.format(Locale.US, "domain: %s, code: %d, message: %s", domain, code, message);
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        parent.activity.interstitialAd = interstitialAd;
        parent.activity.adLoading = false;
        Log.i("MyActivity", "onAdLoaded");
        if (interstitialAd != null) {
            // An exception while registering the paid-event listener is swallowed, so the ad is
            // still shown.
            try {
                interstitialAd.setOnPaidEventListener(new DisconnectAdPaidListener(this));
            } catch (Exception unused) {
            }
            interstitialAd.show(parent.activity);
        }
        interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }
}
