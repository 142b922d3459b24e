/*
 * Completes the load started by RewardAdClickListener. It stores the loaded ad on MainActivity, or
 * clears it on failure, and resets adLoading in both cases so the button can be tapped again.
 */
package com.obverio.team;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import config.PrefKey;
import prefs.PrefsHelper;

import secure.nexis.free.vpn.R;

public final class RewardAdLoadCallback extends RewardedAdLoadCallback {
    public final RewardAdClickListener clickListener;

    public RewardAdLoadCallback(RewardAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("MyActivity", loadAdError.message);
        // Clearing adLoading lets the next tap retry the load; hiding the wait layout also stops
        // ProgressBarRunnable on its next tick.
        clickListener.activity.rewardedAd = null;
        clickListener.activity.adLoading = false;
        Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoostedError), Toast.LENGTH_LONG).show();
        PrefsHelper.remove(PrefKey.boostKey);
        PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
        clickListener.activity.updateBoostVisibility();
        clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded(Object loaded) {
        RewardedAd rewardedAd = (RewardedAd) loaded;
        try {
            // A failure to attach the paid-event listener is ignored, so the ad is still kept.
            rewardedAd.setOnPaidEventListener(new RewardedAdPaidListener(this));
        } catch (Exception e) { /* skip */ }
        clickListener.activity.rewardedAd = rewardedAd;
        Log.d("MyActivity", "onAdLoaded");
        clickListener.activity.adLoading = false;
        // Display starts through RewardedAdStarter 500 ms later.
        new Handler().postDelayed(new RewardedAdStarter(this), 500);
    }
}
