/*
 * Receives full-screen events for a shown rewarded ad and updates the MainActivity reached through
 * ShowRewardAdOnUiRunnable and its ShowRewardAdRunnable. Dismissal and show failure both drop the
 * held ad, so the next tap loads a new one. Showing and dismissal only hide the wait layout, while
 * a show failure also runs the boost error path.
 */
package com.obverio.team;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;

import config.PrefKey;
import prefs.PrefsHelper;

import secure.nexis.free.vpn.R;

public final class RewardAdContentCallback extends FullScreenContentCallback {
    public final ShowRewardAdOnUiRunnable uiRunnable;

    public RewardAdContentCallback(ShowRewardAdOnUiRunnable uiRunnable) {
        this.uiRunnable = uiRunnable;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        uiRunnable.runnable.clickListener.activity.rewardedAd = null;
        Log.d("MyActivity", "onAdDismissedFullScreenContent");
        uiRunnable.runnable.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("MyActivity", "onAdFailedToShowFullScreenContent");
        uiRunnable.runnable.clickListener.activity.rewardedAd = null;
        // Same fallback as a failed load: an error toast, the boost key cleared,
        // IS_CONNECTION_ON_SUPER set to true and the boost views refreshed.
        Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoostedError), Toast.LENGTH_LONG).show();
        PrefsHelper.remove(PrefKey.boostKey);
        PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
        uiRunnable.runnable.clickListener.activity.updateBoostVisibility();
        uiRunnable.runnable.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("MyActivity", "onAdShowedFullScreenContent");
        uiRunnable.runnable.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
    }
}
