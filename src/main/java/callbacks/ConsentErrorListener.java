/*
 * Writes one warning under the tag MyActivity, formatted as code, colon, message, and keeps no
 * state.
 */
package callbacks;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * MainActivity.requestConsent's update failure: the error is logged and the ads stay off.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Log.w("MyActivity", String.format("%s: %s", error.errorCode, error.message));
    }
}
