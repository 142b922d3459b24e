package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request, built from its Builder. The stand-in serves no ads over
 * the network, so the request carries nothing.
 */
public class AdRequest {

    public static class Builder {
    }

    public AdRequest(Builder builder) {
    }
}
