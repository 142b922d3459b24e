package consentinfo;

import android.app.Activity;

import consent.ConsentParams;

/**
 * Stand-in for the consent SDK's consent information under its named form: isConsentReady is
 * w4.j1_2.a (ads may be requested) and requestUpdate is w4.j1_2.b, on the one shared instance.
 */
public class ConsentInfo {

    public final w4.j1_2 info;

    public ConsentInfo(w4.j1_2 info) {
        this.info = info;
    }

    public boolean isConsentReady() {
        return info.a();
    }

    public void requestUpdate(Activity activity, ConsentParams params, w4.j1_2.SuccessListener onSuccess,
                              w4.j1_2.FailureListener onFailure) {
        info.b(activity, params, onSuccess, onFailure);
    }
}
