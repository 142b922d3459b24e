package com.obverio.team;

import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

import callbacks.ConsentUpdateFailureListener;

import listeners.ConsentUpdateSuccessListener;


/**
 * Holds the consent information that ConsentManager.instance shares. AdLoadRunnable,
 * MainAdLoadRunnable and RewardAdClickListener create that instance lazily from the application
 * context.
 */
public final class ConsentManager {

    public static ConsentManager instance;
    public final ConsentInformation consentInfo;

    public ConsentManager(Context context) {
        consentInfo = w4.a_2.a(context).b();
    }

    public interface ConsentCallback {
        void onConsentGathered(FormError formError);
    }

    /**
     * A fresh parameter set is built on every call, with a fixed test device id added to the debug
     * builder's list. Both listeners are handed the caller's callback.
     */
    public final void requestConsent(MainActivity activity, ConsentCallback callback) {
        ConsentDebugSettings.Builder debugBuilder = new ConsentDebugSettings.Builder(activity);
        debugBuilder.testDeviceHashedIds.add("ABCDEF012345");
        ConsentDebugSettings debugSettings = debugBuilder.build();

        ConsentRequestParameters.Builder consentRequestBuilder = new ConsentRequestParameters.Builder();
        consentRequestBuilder.consentDebugSettings = debugSettings;
        ConsentRequestParameters params = new ConsentRequestParameters(consentRequestBuilder);

        consentInfo.requestConsentInfoUpdate(activity, params,
                new ConsentUpdateSuccessListener(activity, callback),
                new ConsentUpdateFailureListener(callback));
    }
}
