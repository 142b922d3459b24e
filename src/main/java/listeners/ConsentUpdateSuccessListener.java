/*
 * Calls the stored callback once per successful update with a null error, through the same method
 * ConsentUpdateFailureListener calls with a failure. The callbacks shown then decide on ads only
 * by canRequestAds, not by the error.
 */
package listeners;

import com.obverio.team.ConsentManager;
import com.obverio.team.MainActivity;

import com.google.android.ump.ConsentInformation;

/**
 * ConsentManager's consent-update success: no consent form is required, so the caller's callback
 * is told at once that gathering consent ended without an error.
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final MainActivity activity;
    public final ConsentManager.ConsentCallback callback;

    public ConsentUpdateSuccessListener(MainActivity activity, ConsentManager.ConsentCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        callback.onConsentGathered(null);
    }
}
