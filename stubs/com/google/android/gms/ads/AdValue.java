package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's paid-event value.
 */
public class AdValue {

    public final long valueMicros;
    public final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }
}
