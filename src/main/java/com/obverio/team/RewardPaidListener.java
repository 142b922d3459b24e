package com.obverio.team;

import e3.n_2;

public final class RewardPaidListener implements n_2 {

    public final InterstitialLoadCallback parent;

    public RewardPaidListener(InterstitialLoadCallback interstitialLoadCallback) {
        this.parent = interstitialLoadCallback;
    }

    /**
     * Same as MainPaidListener, but for the disconnect interstitial. It stores the two ad-value
     * fields and the time in seconds.
     */
    @Override
    public final void a(e3.h_2 adValue) {
        parent.parent.activity.lastServerName = adValue.b + " " + adValue.a;
        parent.parent.activity.lastConnectTime = System.currentTimeMillis() / 1000;
    }
}
