/*
 * Moves the display of a held rewarded ad onto the activity's UI thread by passing a
 * ShowRewardAdOnUiRunnable to runOnUiThread.
 */
package com.obverio.team;

public final class ShowRewardAdRunnable implements Runnable {
    public final RewardAdClickListener clickListener;

    public ShowRewardAdRunnable(RewardAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        clickListener.activity.runOnUiThread(new ShowRewardAdOnUiRunnable(this));
    }
}
