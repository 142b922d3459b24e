package com.google.android.ump;

/**
 * Stand-in for the consent SDK's consent form: only its listener told when the form is dismissed
 * (with the error, or null).
 */
public interface ConsentForm {

    /**
     * No show method here, unlike the SDK's ConsentForm.
     */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
