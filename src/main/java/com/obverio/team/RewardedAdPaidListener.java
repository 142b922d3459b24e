/*
 * Reaches the activity through the reward callback's click listener. Each paid event overwrites
 * lastAdValue and lastAdPaidTime, the fields the other paid listeners also write, so only the most
 * recent event is kept.
 */
package com.obverio.team;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Runs on the ad's paid event and records the currency code and the value in micros, joined by a space, on the
 * activity. It also stores the time in whole seconds, since millis / 1000 truncates.
 */
public final class RewardedAdPaidListener implements OnPaidEventListener {

    public final RewardAdLoadCallback adLoadCallback;

    public RewardedAdPaidListener(RewardAdLoadCallback rewardAdLoadCallback) {
        this.adLoadCallback = rewardAdLoadCallback;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Example: EUR with 250000 micros is stored as "EUR 250000".
        adLoadCallback.clickListener.activity.lastAdValue = adValue.currencyCode + " " + adValue.valueMicros;
        adLoadCallback.clickListener.activity.lastAdPaidTime = System.currentTimeMillis() / 1000;
    }
}
