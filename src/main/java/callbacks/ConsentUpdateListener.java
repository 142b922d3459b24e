package callbacks;

import com.obverio.team.MainActivity;

import w4.j1_2;

/**
 * MainActivity.requestConsent's update success: once ads may be requested, the ads start.
 */
public final class ConsentUpdateListener implements j1_2.SuccessListener {

    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (activity.consentInfo.isConsentReady()) {
            MainActivity.initAds(activity);
        }
    }
}
