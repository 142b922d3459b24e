package com.obverio.team;

import e3.n_2;

/**
 * Runs on the ad's paid event and records adValue.b and adValue.a, joined by a space, on the
 * activity. It also stores the time in whole seconds, since millis / 1000 truncates.
 */
public final class RewardedAdPaidListener implements n_2 {

    public final RewardAdLoadCallback adLoadCallback;

    public RewardedAdPaidListener(RewardAdLoadCallback rewardAdLoadCallback) {
        this.adLoadCallback = rewardAdLoadCallback;
    }

    @Override
    public final void a(e3.h_2 adValue) {
        adLoadCallback.clickListener.activity.lastAdValue = adValue.b + " " + adValue.a;
        adLoadCallback.clickListener.activity.lastAdPaidTime = System.currentTimeMillis() / 1000;
    }
}
