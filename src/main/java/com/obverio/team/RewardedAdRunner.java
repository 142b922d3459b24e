/*
 * Shows the loaded rewarded ad on the UI thread, where RewardedAdStarter posts it. A null
 * rewardedAd is only logged, and nothing is shown. Otherwise RewardedAdCallback is attached before
 * show, and RewardEarnedListener receives the reward.
 */
package com.obverio.team;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdRunner implements Runnable {

    public final RewardedAdStarter parent;

    public RewardedAdRunner(RewardedAdStarter parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        RewardedAd rewardedAd = parent.adHolder.clickListener.activity.rewardedAd;
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }
        rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(this));
        MainActivity mainActivity = parent.adHolder.clickListener.activity;
        mainActivity.rewardedAd.show(mainActivity, new RewardEarnedListener(this));
    }
}
