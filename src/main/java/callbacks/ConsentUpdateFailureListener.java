/*
 * Forwards the failure's FormError to the stored callback as the gathering result, so a failed
 * update and a finished form reach the same onConsentGathered method. The callbacks shown still
 * call initAds when canRequestAds is true.
 */
package callbacks;

import com.obverio.team.ConsentManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * ConsentManager's consent-update failure: the error is handed to the caller's callback.
 */
public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final ConsentManager.ConsentCallback callback;

    public ConsentUpdateFailureListener(ConsentManager.ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        callback.onConsentGathered(error);
    }
}
