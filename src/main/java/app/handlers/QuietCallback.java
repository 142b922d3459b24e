package app.handlers;

import com.obverio.team.MainActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * The result passed to onConsentFormDismissed() is ignored and nothing is stored.
 */
public final class QuietCallback implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError result) {
        boolean ignored = MainActivity.reconnectPending;
    }
}
