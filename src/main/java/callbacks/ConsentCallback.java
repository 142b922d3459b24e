package callbacks;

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
    public final void onFormError(j6.f_2 formError) {
        if (parent.activity.consentManager.consentInfo.a()) {
            MainActivity.initAds(parent.activity);
        }
    }
}
