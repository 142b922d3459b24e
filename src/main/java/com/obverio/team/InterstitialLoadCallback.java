package com.obverio.team;

import android.os.Handler;
import android.util.Log;

import java.util.Locale;

public final class InterstitialLoadCallback extends q3.b_2 {

    public final MainAdLoadRunnable parent;

    public InterstitialLoadCallback(MainAdLoadRunnable mainAdLoadRunnable) {
        this.parent = mainAdLoadRunnable;
    }

    @Override
    public final void m(e3.l_2 loadAdError) {
        String message = loadAdError.b;
        Log.i("MyActivity", message);
        parent.activity.interstitialAd = null;
        parent.activity.adLoading = false;
        new Handler().postDelayed(new AdLoadHideRunnable(this), 100);
        int code = loadAdError.a;
        String domain = loadAdError.c;
        String.format(Locale.US, "domain: %s, code: %d, message: %s", domain, code, message);
    }

    @Override
    public final void p(Object loadedAd) {
        q3.a_2 interstitialAd = (q3.a_2) loadedAd;
        parent.activity.interstitialAd = interstitialAd;
        parent.activity.adLoading = false;
        Log.i("MyActivity", "onAdLoaded");
        if (interstitialAd != null) {
            try {
                interstitialAd.e(new DisconnectAdPaidListener(this));
            } catch (Exception unused) {
            }
            interstitialAd.f(parent.activity);
        }
        interstitialAd.c(new InterstitialAdCallback(this));
    }
}
