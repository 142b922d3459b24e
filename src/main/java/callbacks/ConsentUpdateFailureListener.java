package callbacks;

import com.obverio.team.ConsentManager;

import w4.j1_2;

/**
 * ConsentManager's consent-update failure: the error is handed to the caller's callback.
 */
public final class ConsentUpdateFailureListener implements j1_2.FailureListener {

    public final ConsentManager.ConsentCallback callback;

    public ConsentUpdateFailureListener(ConsentManager.ConsentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(j6.f_2 error) {
        callback.onFormError(error);
    }
}
