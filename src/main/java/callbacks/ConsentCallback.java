/*
 * Built around an AdLoadRunnable. When consent gathering ends, it calls MainActivity.initAds on
 * that runnable's activity, but only if the consent manager reports that ads can be requested.
 */
package callbacks;

import com.google.android.ump.FormError;

import com.obverio.team.AdLoadRunnable;
import com.obverio.team.ConsentManager;
import com.obverio.team.MainActivity;

/**
 * End of consent gathering for the connection ad: the ads start when consent allows them.
 */
public final class ConsentCallback implements ConsentManager.ConsentCallback {

    public final AdLoadRunnable parent;

    public ConsentCallback(AdLoadRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onConsentGathered(FormError formError) {
        // The FormError is ignored; canRequestAds alone decides.
        if (parent.activity.consentManager.consentInfo.canRequestAds()) {
            MainActivity.initAds(parent.activity);
        }
    }
}
