package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK's debug settings, built by Builder from its test device ids.
 */
public class ConsentDebugSettings {

    public final List<String> testDeviceIds;

    public ConsentDebugSettings(Builder builder) {
        this.testDeviceIds = new ArrayList<>(builder.testDeviceHashedIds);
    }

    public static class Builder {

        public final Context context;
        /**
         * No addTestDeviceHashedId here, unlike the SDK's Builder; callers fill this list
         * directly.
         */
        public final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
