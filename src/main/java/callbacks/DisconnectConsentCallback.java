/*
 * Built around a MainAdLoadRunnable. When consent gathering ends, it starts ads through
 * MainActivity.initAds on that runnable's activity if the activity's consent manager allows ad
 * requests.
 */
package callbacks;

import com.google.android.ump.FormError;

import com.obverio.team.ConsentManager;
import com.obverio.team.MainActivity;
import com.obverio.team.MainAdLoadRunnable;

/**
 * End of consent gathering for the disconnect ad: the ads start when consent allows them.
 */
public final class DisconnectConsentCallback implements ConsentManager.ConsentCallback {

    public final MainAdLoadRunnable parent;

    public DisconnectConsentCallback(MainAdLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onConsentGathered(FormError formError) {
        // The FormError is not read, so a failed gathering still starts the ads if requests were
        // already allowed.
        if (parent.activity.consentManager.consentInfo.canRequestAds()) {
            MainActivity.initAds(parent.activity);
        }
    }
}
