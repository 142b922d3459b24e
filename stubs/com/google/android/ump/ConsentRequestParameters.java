package com.google.android.ump;

/**
 * Stand-in for the consent SDK's request parameters, built by Builder.
 */
public class ConsentRequestParameters {

    public final ConsentDebugSettings debugSettings;

    public ConsentRequestParameters(Builder builder) {
        this.debugSettings = builder.consentDebugSettings;
    }

    public static class Builder {

        /**
         * Set directly; the SDK's Builder uses setConsentDebugSettings and build.
         */
        public ConsentDebugSettings consentDebugSettings;
    }
}
