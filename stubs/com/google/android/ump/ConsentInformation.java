package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's consent information. No consent service is reached: an update
 * (requestConsentInfoUpdate) always succeeds with consent not required, so from then on
 * canRequestAds says ads may be requested; the success listener is told on the main looper. Before
 * the first update the status is unknown and canRequestAds is false.
 */
public class ConsentInformation {

    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public volatile int status = STATUS_UNKNOWN;

    public boolean canRequestAds() {
        return status == STATUS_NOT_REQUIRED;
    }

    /**
     * Activity and params are ignored and onFailure is never called, unlike the SDK, whose consent
     * info update can fail.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        status = STATUS_NOT_REQUIRED;
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
