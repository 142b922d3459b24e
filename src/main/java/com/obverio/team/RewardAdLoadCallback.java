package com.obverio.team;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import e3.l_2;
import config.PrefKey;
import prefs.PrefsHelper;

import secure.nexis.free.vpn.R;

/**
 * Handles the rewarded-ad load result for one boost click and updates the shared MainActivity
 * state.
 */
public final class RewardAdLoadCallback extends q3.b_2 {
    public final RewardAdClickListener clickListener;

    public RewardAdLoadCallback(RewardAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void m(l_2 loadAdError) {
        Log.d("MyActivity", loadAdError.b);
        clickListener.activity.rewardedAd = null;
        clickListener.activity.adLoading = false;
        Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoostedError), Toast.LENGTH_LONG).show();
        PrefsHelper.remove(PrefKey.boostKey);
        PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
        clickListener.activity.updateBoostVisibility();
        clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public final void p(Object loaded) {
        y3.b_2 rewardedAd = (y3.b_2) loaded;
        // Errors from registering the listener are ignored, so the loaded ad is still stored and
        // started.
        try {
            rewardedAd.d(new RewardedAdPaidListener(this));
        } catch (Exception e) { /* skip */ }
        clickListener.activity.rewardedAd = rewardedAd;
        Log.d("MyActivity", "onAdLoaded");
        clickListener.activity.adLoading = false;
        new Handler().postDelayed(new RewardedAdStarter(this), 500);
    }
}
