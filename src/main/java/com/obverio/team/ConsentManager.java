package com.obverio.team;

import android.content.Context;

import callbacks.ConsentUpdateFailureListener;

import listeners.ConsentUpdateSuccessListener;

import w4.j1_2;

/**
 * Holds the consent information that ConsentManager.instance shares. AdLoadRunnable,
 * MainAdLoadRunnable and RewardAdClickListener create that instance lazily from the application
 * context.
 */
public final class ConsentManager {

    public static ConsentManager instance;
    public final j1_2 consentInfo;

    public ConsentManager(Context context) {
        consentInfo = w4.a_2.a(context).b();
    }

    public interface ConsentCallback {
        void onFormError(j6.f_2 formError);
    }

    /**
     * A fresh parameter set is built on every call, with a fixed test device id added to the debug
     * builder's list. Both listeners are handed the caller's callback.
     */
    public final void requestConsent(MainActivity activity, ConsentCallback callback) {
        j6.a_2.a_3 debugBuilder = new j6.a_2.a_3(activity);
        debugBuilder.a.add("ABCDEF012345");
        j6.a_2 debugSettings = debugBuilder.a();

        j6.e.a_2 consentRequestBuilder = new j6.e.a_2();
        consentRequestBuilder.a = debugSettings;
        j6.e params = new j6.e(consentRequestBuilder);

        consentInfo.b(activity, params,
                new ConsentUpdateSuccessListener(activity, callback),
                new ConsentUpdateFailureListener(callback));
    }
}
