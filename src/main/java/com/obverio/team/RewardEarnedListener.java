/*
 * Grants the boost once the user earns the reward. It shows a success toast, sets
 * IS_CONNECTION_ON_SUPER to true and removes the boost key. It then hides the wait layout and
 * refreshes the boost views on the activity.
 */
package com.obverio.team;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import config.PrefKey;
import prefs.PrefsHelper;

import secure.nexis.free.vpn.R;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final ShowRewardAdOnUiRunnable uiRunnable;

    public final RewardedAdRunner parent;

    /**
     * Each constructor sets exactly one of uiRunnable and parent; onUserEarnedReward chooses its
     * path by checking uiRunnable for null.
     */
    public RewardEarnedListener(ShowRewardAdOnUiRunnable uiRunnable) {
        this.uiRunnable = uiRunnable;
        this.parent = null;
    }

    public RewardEarnedListener(RewardedAdRunner parent) {
        this.parent = parent;
        this.uiRunnable = null;
    }

    @Override
    public final void onUserEarnedReward() {
        Log.d("TAG", "The user earned the reward.");
        Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.connectionBoosted), Toast.LENGTH_LONG).show();
        PrefsHelper.putString("IS_CONNECTION_ON_SUPER", "true");
        PrefsHelper.remove(PrefKey.boostKey);
        // Without uiRunnable, the activity is reached through parent's chain instead.
        if (uiRunnable == null) {
            parent.parent.adHolder.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
            parent.parent.adHolder.clickListener.activity.updateBoostVisibility();
            return;
        }
        uiRunnable.runnable.clickListener.activity.waitProgressLayout.setVisibility(View.GONE);
        uiRunnable.runnable.clickListener.activity.updateBoostVisibility();
    }
}
