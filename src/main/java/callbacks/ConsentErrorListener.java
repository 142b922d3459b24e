package callbacks;

import android.util.Log;

import w4.j1_2;

/**
 * MainActivity.requestConsent's update failure: the error is logged and the ads stay off.
 */
public final class ConsentErrorListener implements j1_2.FailureListener {

    @Override
    public final void onConsentInfoUpdateFailure(j6.f_2 error) {
        Log.w("MyActivity", String.format("%s: %s", error.a, error.b));
    }
}
