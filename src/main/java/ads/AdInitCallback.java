package ads;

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
    public final void onFormError(j6.f_2 formError) {
        if (parent.activity.consentManager.consentInfo.a()) {
            MainActivity.initAds(parent.activity);
        }
    }
}
