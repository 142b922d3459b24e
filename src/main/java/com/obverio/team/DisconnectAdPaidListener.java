package com.obverio.team;

import e3.n_2;

public final class DisconnectAdPaidListener implements n_2 {

    public final InterstitialLoadCallback parent;

    public DisconnectAdPaidListener(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    /**
     * Same as RewardedAdPaidListener, but for the disconnect interstitial. It stores the two ad-value
     * fields and the time in seconds.
     */
    @Override
    public final void a(e3.h_2 adValue) {
        parent.parent.activity.lastAdValue = adValue.b + " " + adValue.a;
        parent.parent.activity.lastAdPaidTime = System.currentTimeMillis() / 1000;
    }
}
