/*
 * Runnable that starts the VPN only when the device is online. It asks VpnService.prepare for a
 * consent intent and launches it through the activity's permission launcher if one is needed;
 * otherwise it starts the service directly. When offline, it shows a no-internet toast and sets
 * the UI state to 100.
 */
package app.handlers;

import android.content.Intent;
import android.net.VpnService;
import android.widget.Toast;

import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import network.NetworkUtils;

import secure.nexis.free.vpn.R;

public final class VpnStarter implements Runnable {
    private final MainActivity activity;

    public VpnStarter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean connected = NetworkUtils.isOnline(MainApplication.appContext);

        if (connected) {
            Intent permissionIntent = VpnService.prepare(MainApplication.appContext);
            // prepare returns null when this app is already the approved VPN, so no consent dialog
            // is needed.
            if (permissionIntent != null) {
                activity.permissionLauncher.launch(permissionIntent);
            } else {
                activity.startVpnService();
            }
        } else {
            Toast.makeText(
                    MainApplication.appContext,
                    MainApplication.getLocalizedString(R.string.NoInternetAccess),
                    Toast.LENGTH_LONG
            ).show();
            activity.setUiState(100);
        }
    }
}
