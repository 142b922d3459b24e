package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad SDK's listener that is told when the SDK has finished initializing.
 */
public interface OnInitializationCompleteListener {

    /**
     * Gets no InitializationStatus here, unlike the SDK.
     */
    void onInitializationComplete();
}
