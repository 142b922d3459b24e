/*
 * Moves the rewarded-ad show onto the activity's UI thread by passing RewardedAdRunner to
 * runOnUiThread.
 */
package com.obverio.team;

public final class RewardedAdStarter implements Runnable {

    public final RewardAdLoadCallback adHolder;

    public RewardedAdStarter(RewardAdLoadCallback adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void run() {
        adHolder.clickListener.activity.runOnUiThread(new RewardedAdRunner(this));
    }
}
