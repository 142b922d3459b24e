/*
 * Bridges the activity-result API to MainActivity. The raw result is cast to ActivityResult, and
 * only RESULT_OK starts the VPN service.
 */
package results;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obverio.team.MainActivity;

/**
 * Result of the VPN-permission request that MainActivity launches: when the user allowed it, the
 * VPN service starts.
 */
public final class VpnPermissionCallback implements ActivityResultCallback {

    public final MainActivity activity;

    public VpnPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A cancelled request, or any code other than RESULT_OK, does nothing here. A result that
        // is not an ActivityResult throws ClassCastException.
        if (((ActivityResult) result).resultCode == Activity.RESULT_OK) {
            activity.startVpnService();
        }
    }
}
