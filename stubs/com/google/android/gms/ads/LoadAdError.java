package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's load error.
 */
public class LoadAdError {

    public static final String DOMAIN = "ads.standin";

    public final int code;
    public final String message;
    public final String domain;

    /**
     * Takes no cause or ResponseInfo, unlike the ad SDK's LoadAdError constructor.
     */
    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
