package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Stand-in for the ad SDK's interstitial ad. No ad network is reached: load loads an ad for any unit
 * id of two or more characters and hands it to the load callback on the main looper (a shorter id
 * gets the load error there). show shows it: later on the main looper the paid event, shown,
 * impression and dismissed are delivered to the listeners set at that time; a second show fails.
 */
public class InterstitialAd {

    public final String unitId;
    public FullScreenContentCallback callback;
    public OnPaidEventListener paidListener;
    public boolean shown;

    public InterstitialAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        deliver(new InterstitialAd(unitId), loadCallback);
    }

    /** Hands the ad, or the load error for a unit id shorter than two characters, to the callback. */
    protected static void deliver(InterstitialAd ad, AdLoadCallback loadCallback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (ad.unitId == null || ad.unitId.length() < 2) {
            LoadAdError error = new LoadAdError(1, "Invalid ad unit id: " + ad.unitId, LoadAdError.DOMAIN);
            main.post(() -> loadCallback.onAdFailedToLoad(error));
            return;
        }
        main.post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    /**
     * The activity is ignored and nothing is drawn, and dismissed follows at once without the user
     * closing anything, unlike the SDK, which waits for the user.
     */
    public void show(Activity activity) {
        present(null);
    }

    /** The show sequence; a rewarded ad passes its reward, delivered after the impression. */
    protected void present(Runnable reward) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent();
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (paidListener != null) {
                // Always zero micros in USD here, unlike the SDK, which reports the value of the
                // impression.
                paidListener.onPaidEvent(new AdValue(0L, "USD"));
            }
        });
        main.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        });
        if (reward != null) {
            main.post(reward);
        }
        main.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
