/*
 * Reacts to a server picked from the list. A server other than the current one is saved to
 * preferences and to PrefKey.selectedServer, and the flag is updated. If the UI is in state 101,
 * the VPN is stopped and restarted on the new server after a delay that depends on Wi-Fi. The
 * server list is hidden in every case.
 */
package app.handlers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;

import com.obverio.team.MainActivity;
import com.obverio.team.ReconnectRunnable;
import com.obverio.team.ServerListAdapter;
import com.obverio.team.ServerListClickListener;
import com.obverio.team.ShowConnectingRunnable;

import config.PrefKey;
import prefs.PrefsHelper;

import org.json.JSONObject;

public final class ServerSelectedCallback implements ServerListAdapter.ServerSelectListener {
    private final ServerListClickListener owner;

    public ServerSelectedCallback(ServerListClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onServerSelected(JSONObject server) {
        MainActivity activity = owner.activity;

        // The comparison is by reference, so an equal but separate JSONObject still counts as a
        // new server and triggers the save and the reconnect.
        if (server != PrefKey.selectedServer) {
            PrefsHelper.putString("selected_server", server.toString());
            PrefKey.selectedServer = server;

            activity.updateServerFlag();

            // reconnect to the newly chosen server when a connection is active
            if (MainActivity.uiState == 101) {
                activity.userDisconnecting = false;
                activity.stopVpnService();
                activity.connectingFlag = true;

                // Both delayed tasks are posted on the calling thread's looper: the connecting
                // view appears after 100 ms and the reconnect follows later, once the service has
                // been stopped.
                new Handler().postDelayed(new ShowConnectingRunnable(owner), 100);

                Object service = activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = ((ConnectivityManager) service).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // Only the Wi-Fi network is consulted; any other connection type, such as mobile
                // data, gets the longer delay.
                boolean hasWifi = info.isConnected();

                // The connection restarts after 1200 ms on Wi-Fi and after 3900 ms otherwise.
                new Handler().postDelayed(new ReconnectRunnable(owner), hasWifi ? 1200 : 3900);
            }
        }

        activity.serverListLayout.setVisibility(View.GONE);
    }
}
