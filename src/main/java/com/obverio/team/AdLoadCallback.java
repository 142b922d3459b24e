/*
 * Handles the outcome of the interstitial load started by AdLoadRunnable, writing the result into
 * the interstitialAd and adLoading fields of the shared MainActivity. A failure clears both fields
 * and, after 100 ms, posts ShowFallbackRunnable to end the wait. A success stores the ad, shows it
 * at once and attaches paid-event and full-screen callbacks.
 */
package com.obverio.team;

import android.os.Handler;
import android.util.Log;

import java.util.Locale;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdLoadRunnable parent;

    public AdLoadCallback(AdLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        String errorMessage = adError.message;
        Log.i("MyActivity", errorMessage);
        // Clearing both fields lets the guard in AdLoadRunnable start a fresh load on its next
        // run.
        parent.activity.interstitialAd = null;
        parent.activity.adLoading = false;
        (new Handler()).postDelayed(new ShowFallbackRunnable(this), 100L);
        String.format(Locale.US, "domain: %s, code: %d, message: %s", adError.domain, adError.code, errorMessage);
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // Stores the loaded ad and clears adLoading, so the check in AdLoadRunnable now stops
        // further loads.
        InterstitialAd ad = (InterstitialAd) loadedAd;
        parent.activity.interstitialAd = ad;
        parent.activity.adLoading = false;
        Log.i("MyActivity", "onAdLoaded");
        if (ad != null) {
            try {
                // A failure to attach the paid-event listener is swallowed, so the ad is still
                // shown.
                ad.setOnPaidEventListener(new ConnectAdPaidListener(this));
            } catch (Exception e) {
            }
            ad.show(parent.activity);
        }
        ad.setFullScreenContentCallback(new ConnectionAdCallback(this));
    }
}
