/*
 * Shows the rewarded ad held by MainActivity on the UI thread, or logs a message and returns when
 * no ad is held.
 */
package com.obverio.team;

import android.util.Log;

public final class ShowRewardAdOnUiRunnable implements Runnable {
    public final ShowRewardAdRunnable runnable;

    public ShowRewardAdOnUiRunnable(ShowRewardAdRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        if (runnable.clickListener.activity.rewardedAd == null) {
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            return;
        }
        // The content callback is attached before show so that dismissal and show failures reach
        // RewardAdContentCallback.
        runnable.clickListener.activity.rewardedAd.setFullScreenContentCallback(new RewardAdContentCallback(this));
        runnable.clickListener.activity.rewardedAd.show(runnable.clickListener.activity, new RewardEarnedListener(this));
    }
}
