package consentinfo;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import consent.ConsentParams;

/**
 * Stand-in for the consent SDK's consent information under its named form: isConsentReady is
 * ConsentInformation.canRequestAds (ads may be requested) and requestUpdate is
 * ConsentInformation.requestConsentInfoUpdate, on the one shared instance.
 */
public class ConsentInfo {

    public final ConsentInformation info;

    public ConsentInfo(ConsentInformation info) {
        this.info = info;
    }

    public boolean isConsentReady() {
        return info.canRequestAds();
    }

    public void requestUpdate(Activity activity, ConsentParams params, ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
                              ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        info.requestConsentInfoUpdate(activity, params, onSuccess, onFailure);
    }
}
