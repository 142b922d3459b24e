/*
 * Reaches the activity through AdLoadCallback's parent. Each paid event overwrites the activity's
 * lastAdValue and lastAdPaidTime, so only the latest event is kept.
 */
package com.obverio.team;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class ConnectAdPaidListener implements OnPaidEventListener {

    public final AdLoadCallback adLoadCallback;

    public ConnectAdPaidListener(AdLoadCallback connectionAdLoadCallback) {
        this.adLoadCallback = connectionAdLoadCallback;
    }

    /**
     * Paid event for the connection ad. It records the currency code and the value in micros, joined by a space, and
     * the time in whole seconds on the activity.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Example: USD with 1500 micros is stored as "USD 1500".
        adLoadCallback.parent.activity.lastAdValue = adValue.currencyCode + " " + adValue.valueMicros;
        // Example: 1234567 ms becomes 1234 s.
        adLoadCallback.parent.activity.lastAdPaidTime = System.currentTimeMillis() / 1000;
    }
}
