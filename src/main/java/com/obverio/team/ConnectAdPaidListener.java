package com.obverio.team;

import e3.n_2;

public final class ConnectAdPaidListener implements n_2 {

    public final AdLoadCallback adLoadCallback;

    public ConnectAdPaidListener(AdLoadCallback connectionAdLoadCallback) {
        this.adLoadCallback = connectionAdLoadCallback;
    }

    /**
     * Paid event for the connection ad. It records adValue.b and adValue.a, joined by a space, and
     * the time in whole seconds on the activity.
     */
    @Override
    public final void a(e3.h_2 adValue) {
        adLoadCallback.parent.activity.lastAdValue = adValue.b + " " + adValue.a;
        adLoadCallback.parent.activity.lastAdPaidTime = System.currentTimeMillis() / 1000;
    }
}
