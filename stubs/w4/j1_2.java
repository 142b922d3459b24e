package w4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's consent information. No consent service is reached: an update
 * (b) always succeeds with consent not required, so from then on a() says ads may be requested;
 * the success listener is told on the main looper. Before the first update the status is unknown
 * and a() is false.
 */
public class j1_2 {

    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;

    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(j6.f_2 error);
    }

    public volatile int status = STATUS_UNKNOWN;

    public boolean a() {
        return status == STATUS_NOT_REQUIRED;
    }

    public void b(Activity activity, j6.e params, SuccessListener onSuccess, FailureListener onFailure) {
        status = STATUS_NOT_REQUIRED;
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
