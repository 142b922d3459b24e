/*
 * Handles the full-screen events of the rewarded ad that RewardedAdRunner shows, reaching
 * MainActivity through RewardedAdRunner, RewardedAdStarter and the load callback's click listener.
 * Dismissal and show failure both clear rewardedAd, remove the stored boost key, write "true" to
 * IS_CONNECTION_ON_SUPER, hide the wait overlay and refresh the boost button; only the toast text
 * differs. A successful show only hides the overlay.
 */
package com.obverio.team;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;

import secure.nexis.free.vpn.R;

import config.PrefKey;
import prefs.PrefsHelper;

public final class RewardedAdCallback extends FullScreenContentCallback {

    public final RewardedAdRunner parent;

    public RewardedAdCallback(RewardedAdRunner parent) {
        this.parent = parent;
    }

    /**
     * Dismissed: the consumed ad is cleared so that RewardedAdRunner cannot show it again. The
     * boost is then granted, the wait overlay is hidden and the boost button is refreshed.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // The toast and the flag below are written without checking whether the reward listener
        // fired.
        this.parent.parent.adHolder.clickListener.activity.rewardedAd = null;
        Log.d("MyActivity", "onAdDismissedFullScreenContent");
        Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoosted), Toast.LENGTH_LONG).show();
        PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
        PrefsHelper.remove(PrefKey.boostKey);
        this.parent.parent.adHolder.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
        this.parent.parent.adHolder.clickListener.activity.updateBoostVisibility();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        Log.d("MyActivity", "onAdFailedToShowFullScreenContent");
        this.parent.parent.adHolder.clickListener.activity.rewardedAd = null;
        Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoostedError), Toast.LENGTH_LONG).show();
        PrefsHelper.remove(PrefKey.boostKey);
        PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
        this.parent.parent.adHolder.clickListener.activity.updateBoostVisibility();
        this.parent.parent.adHolder.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // rewardedAd stays set while the ad is on screen, and one of the two callbacks above
        // clears it.
        Log.d("MyActivity", "onAdShowedFullScreenContent");
        this.parent.parent.adHolder.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
    }
}
