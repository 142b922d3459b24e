/*
 * Runnable that moves the VPN to another server. It shows a finding-another-server toast, sets UI
 * state 102, and picks and saves a new server with PrefKey.chooseServer from the app data. It then
 * posts MainActivityAction with 1 after 200 ms and DelayedConnectTask after 1000 ms on Wi-Fi or
 * 3700 ms otherwise. An exception outside server selection stops the VPN service and shows an
 * error toast instead. serverSwitchPending is cleared after either path.
 */
package app.handlers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.widget.Toast;

import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import tasks.MainActivityAction;
import config.PrefKey;
import config.Settings2;
import prefs.PrefsHelper;

import secure.nexis.free.vpn.R;

public final class ServerSwitchTask implements Runnable {
    private final MainActivity activity;

    public ServerSwitchTask(MainActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        try {
            activity.connectingFlag = true;
            Toast.makeText(
                    MainApplication.appContext,
                    MainApplication.getLocalizedString(R.string.FindingAnotherServer),
                    Toast.LENGTH_SHORT).show();
            activity.setUiState(102);
            try {
                // A selection failure is swallowed by the inner catch, so the previous server
                // stays and the timed reconnect still runs. If chooseServer succeeds but saving
                // fails, the choice in memory is already replaced while the stored one is not.
                PrefKey.selectedServer = PrefKey.chooseServer(
                        Settings2.appData.getJSONObject("server_setting_details"),
                        Settings2.selectionCriteria);
                PrefsHelper.putString("selected_server", PrefKey.selectedServer.toString());
            } catch (Exception e) {
                // keep the current server if no other one can be chosen
            }
            boolean wifi = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
            new Handler().postDelayed(
                    new MainActivityAction(activity, 1),
                    200);
            // Both delays are counted from now, so the connect follows the 200 ms action by 800 ms
            // on Wi-Fi and by 3500 ms otherwise.
            new Handler().postDelayed(
                    new DelayedConnectTask(activity),
                    wifi ? 1000 : 3700);
        } catch (Exception e) {
            e.printStackTrace();
            activity.stopVpnService();
            Toast.makeText(
                    MainApplication.appContext,
                    MainApplication.getLocalizedString(R.string.InternetOrServerError),
                    Toast.LENGTH_SHORT).show();
        }
        // Reached after both the success path and the error path.
        activity.serverSwitchPending = false;
    }
}
