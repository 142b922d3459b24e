/*
 * Given a RewardAdClickListener, it reaches that listener's activity when consent gathering ends
 * and starts ads through MainActivity.initAds only if the activity's consent manager reports that
 * ads can be requested.
 */
package ads;

import com.google.android.ump.FormError;

import com.obverio.team.ConsentManager;
import com.obverio.team.MainActivity;
import com.obverio.team.RewardAdClickListener;

/**
 * End of consent gathering for the boost's rewarded ad: the ads start when consent allows them.
 */
public final class AdInitCallback implements ConsentManager.ConsentCallback {

    public final RewardAdClickListener parent;

    public AdInitCallback(RewardAdClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onConsentGathered(FormError formError) {
        // formError is never read, so a failed gathering still starts the ads when canRequestAds
        // is already true.
        if (parent.activity.consentManager.consentInfo.canRequestAds()) {
            MainActivity.initAds(parent.activity);
        }
    }
}
