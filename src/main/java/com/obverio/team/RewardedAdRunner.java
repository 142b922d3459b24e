package com.obverio.team;

import android.util.Log;

public final class RewardedAdRunner implements Runnable {

    public final RewardedAdStarter parent;

    public RewardedAdRunner(RewardedAdStarter parent) {
        this.parent = parent;
    }

    /**
     * If no rewarded ad is loaded, nothing happens and the overlay is left as it is. The
     * full-screen callback is attached before the show call so that its events are delivered.
     */
    @Override
    public final void run() {
        y3.b_2 rewardedAd = parent.adHolder.clickListener.activity.rewardedAd;
        if (rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }
        rewardedAd.c(new RewardedAdCallback(this));
        MainActivity mainActivity = parent.adHolder.clickListener.activity;
        mainActivity.rewardedAd.e(mainActivity, new RewardEarnedListener(this));
    }
}
