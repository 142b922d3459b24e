/*
 * Reaches the activity through the interstitial callback's parent and overwrites lastAdValue and
 * lastAdPaidTime on each paid event. The connection and rewarded listeners write the same two
 * fields, so the last event of any ad wins.
 */
package com.obverio.team;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class DisconnectAdPaidListener implements OnPaidEventListener {

    public final InterstitialLoadCallback parent;

    public DisconnectAdPaidListener(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    /**
     * Same as RewardedAdPaidListener, but for the disconnect interstitial. It stores the two ad-value
     * fields and the time in seconds.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        parent.parent.activity.lastAdValue = adValue.currencyCode + " " + adValue.valueMicros;
        // Dividing by 1000 truncates: 2999 ms gives 2 s.
        parent.parent.activity.lastAdPaidTime = System.currentTimeMillis() / 1000;
    }
}
