/*
 * Runs after a successful update and checks isConsentReady on the activity's consentInfo. When
 * that check is false, the listener does nothing further.
 */
package callbacks;

import com.obverio.team.MainActivity;

import com.google.android.ump.ConsentInformation;

/**
 * MainActivity.requestConsent's update success: once ads may be requested, the ads start.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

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
