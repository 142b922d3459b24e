package com.obverio.team;

import e3.n_2;

public final class InterstitialPaidListener implements n_2 {

    public final AdLoadCallback adLoadCallback;

    public InterstitialPaidListener(AdLoadCallback connectionAdLoadCallback) {
        this.adLoadCallback = connectionAdLoadCallback;
    }

    /**
     * Paid event for the connection ad. It records adValue.b and adValue.a, joined by a space, and
     * the time in whole seconds on the activity.
     */
    @Override
    public final void a(e3.h_2 adValue) {
        adLoadCallback.parent.activity.lastServerName = adValue.b + " " + adValue.a;
        adLoadCallback.parent.activity.lastConnectTime = System.currentTimeMillis() / 1000;
    }
}
