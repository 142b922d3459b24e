package com.obverio.team;

import android.os.Handler;
import android.util.Log;

import java.util.Locale;

public final class AdLoadCallback extends q3.b_2 {
    public final AdLoadRunnable parent;

    public AdLoadCallback(AdLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void m(e3.l_2 adError) {
        String errorMessage = adError.b;
        Log.i("MyActivity", errorMessage);
        parent.activity.interstitialAd = null;
        parent.activity.adLoading = false;
        (new Handler()).postDelayed(new ShowFallbackRunnable(this), 100L);
        String.format(Locale.US, "domain: %s, code: %d, message: %s", adError.c, adError.a, errorMessage);
    }

    @Override
    public final void p(Object loadedAd) {
        // Stores the loaded ad and clears adLoading, so the check in AdLoadRunnable now stops
        // further loads.
        q3.a_2 ad = (q3.a_2) loadedAd;
        parent.activity.interstitialAd = ad;
        parent.activity.adLoading = false;
        Log.i("MyActivity", "onAdLoaded");
        if (ad != null) {
            // A failure while registering the paid listener is ignored, so the calls after it
            // still run.
            try {
                ad.e(new ConnectAdPaidListener(this));
            } catch (Exception e) {
            }
            ad.f(parent.activity);
        }
        ad.c(new ConnectionAdCallback(this));
    }
}
