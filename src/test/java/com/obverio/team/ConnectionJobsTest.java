/*
 * End-to-end tests of the main screen against the backend server. Each test starts from a fresh
 * launch, clears the first-launch overlays and then drives the server list, connect, disconnect
 * and boost flows through clicks on the real views. The assertions rely on the backend's list: row
 * 0 is Local VLESS, row 1 is Local VMess with id 2, row 2 is Local JSON and row 3 is Unreachable
 * with id 4. State is checked through MainActivity.uiState, ConfigDefaults.currentConfig and the
 * visibility of views.
 */
package com.obverio.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.v2ray.ConfigDefaults;
import config.BlockedApps;
import config.PrefKey;
import config.Settings2;
import prefs.PrefsHelper;

import org.json.JSONObject;
import org.junit.Test;

import secure.nexis.free.vpn.R;

/** Jobs 5 to 10, 19 and 21: the server list, connecting, the check, disconnecting and boost. */
public class ConnectionJobsTest extends AppTestBase {

    @Test
    public void theServerListShowsTheServersAndATapSelectsOne() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        ViewGroup rows = openServerList();
        // After launch, row 0 is the selected server, so only that row reads Selected.
        assertEquals(4, rows.getChildCount());
        assertEquals("Local VMess", text(rows.getChildAt(1), R.id.is_server_name));
        assertEquals("Selected", text(rows.getChildAt(0), R.id.txtServersSelect));
        assertEquals("Select", text(rows.getChildAt(1), R.id.txtServersSelect));
        // The flag is checked through the resource id its drawable was created from; a region with
        // a bundled flag gives the us drawable.
        assertEquals(R.drawable.us, flagOf(rows.getChildAt(1)));
        // Region 99 has no bundled flag: it is downloaded from vpn_server_flag.
        assertTrue(settle(() -> ((android.widget.ImageView) rows.getChildAt(2).findViewById(R.id.is_server_image))
                .getDrawable() instanceof android.graphics.drawable.BitmapDrawable));

        // A tap on the row holder selects server 2 and closes the list. The choice is kept in
        // memory and also persisted as JSON under selected_server.
        click(rows.getChildAt(1).findViewById(R.id.is_server_holder));
        assertFalse(shown(activity.serverListLayout));
        assertEquals("2", PrefKey.selectedServer.getString("vpn_server_id"));
        assertEquals("2", new JSONObject(PrefsHelper.getString("selected_server", "")).getString("vpn_server_id"));
        assertEquals("Local VMess", activity.selectedServerText.getText().toString());
        assertEquals(R.drawable.us, shadowOf(activity.flagImage.getDrawable()).getCreatedFromResId());

        // With no server selected yet, each row is still bound, as not selected.
        PrefKey.selectedServer = null;
        // Reopening the list binds the rows again, and the binding has to cope with the null
        // selection.
        ViewGroup unselected = openServerList();
        assertEquals("Local VLESS", text(unselected.getChildAt(0), R.id.is_server_name));
        assertEquals("Select", text(unselected.getChildAt(0), R.id.txtServersSelect));
    }

    @Test
    public void choosingAServerWhileConnectedReconnectsToIt() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        // Connects to row 0, then picks row 2 while connected. The settle waits until the
        // reconnect has landed on Local JSON and reached state 101 again.
        connect();
        ViewGroup rows = openServerList();
        click(rows.getChildAt(2).findViewById(R.id.is_server_holder));
        assertTrue(settle(() -> MainActivity.uiState == 101 && ConfigDefaults.currentConfig != null
                && "Local JSON".equals(ConfigDefaults.currentConfig.remarks)));
        assertEquals(ConfigDefaults.ConnectionState.V2RAY_CONNECTED, ConfigDefaults.connectionState);
    }

    @Test
    public void theIdleButtonConnectsAfterTheInterstitialAndShowsTheElapsedTime() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        click(activity.idleButtonImage);
        // Even before the VPN grant, the click moves the app to 102 and shows the connecting ring
        // and info.
        assertEquals(102, MainActivity.uiState);
        assertTrue(shown(activity.connectingRing1));
        assertTrue(shown(activity.connectingInfoLayout));
        acceptVpnRequest();
        assertTrue(settle(() -> MainActivity.uiState == 101));
        assertEquals(activity.getString(R.string.WaitDescAc), activity.waitDialogDesc.getText().toString());
        // showaddcount goes from 0 to 1 with this single connect.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("showaddcount", 0));
        assertTrue(shown(activity.connectedButtonImage));
        assertEquals("Local VLESS", ConfigDefaults.currentConfig.remarks);
        // Row 0's config text names the vless protocol in its JSON.
        assertTrue(ConfigDefaults.currentConfig.configJson.contains("\"vless\""));
        // Three real seconds of settling, with a condition that is never true, let the elapsed
        // time move past zero.
        AppHost.settle(3, () -> false);
        assertNotEquals("00:00:00", activity.mainTimeText.getText().toString());
    }

    @Test
    public void eachKindOfServerConfigReachesTheVpnService() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        // A base64 vmess config, then a raw JSON config (the share link is the test above).
        for (int row : new int[] {1, 2}) {
            // Selects the row, then connect runs the full flow. The VPN grant is requested only on
            // the first pass, because acceptVpnRequest records it.
            click(openServerList().getChildAt(row).findViewById(R.id.is_server_holder));
            connect();
            JSONObject config = new JSONObject(ConfigDefaults.currentConfig.configJson);
            // Both kinds end up as a full JSON config whose first outbound lists the server under
            // vnext at 127.0.0.1.
            JSONObject server = config.getJSONArray("outbounds").getJSONObject(0)
                    .getJSONObject("settings").getJSONArray("vnext").getJSONObject(0);
            assertEquals("127.0.0.1", server.getString("address"));
            assertEquals(PrefKey.selectedServer.getString("vpn_server_en_title"), ConfigDefaults.currentConfig.remarks);
            // Disconnects before the next row, so each pass starts from idle (100).
            click(activity.connectedButtonImage);
            click(activity.disconnectButton);
            assertTrue(settle(() -> MainActivity.uiState == 100));
        }
    }

    @Test
    public void aServerThatDoesNotAnswerIsSwitchedForAnother() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        // Row 3 is a server that nothing answers at. The test expects a FindingAnotherServer toast
        // and then a connection to another server.
        click(openServerList().getChildAt(3).findViewById(R.id.is_server_holder));
        assertEquals("Unreachable", activity.selectedServerText.getText().toString());
        click(activity.idleButtonImage);
        acceptVpnRequest();
        assertTrue(settle(() -> getString(R.string.FindingAnotherServer).equals(latestToast())));
        assertTrue(settle(() -> MainActivity.uiState == 101));
        // The final selection is not server 4, and the running config, the shown title and
        // selectedServer all name the same replacement.
        assertNotEquals("4", PrefKey.selectedServer.getString("vpn_server_id"));
        assertEquals(PrefKey.selectedServer.getString("vpn_server_en_title"), ConfigDefaults.currentConfig.remarks);
        assertEquals(PrefKey.selectedServer.getString("vpn_server_en_title"),
                activity.selectedServerText.getText().toString());
        // Once the switch has finished, no further switch is left pending.
        assertFalse(activity.serverSwitchPending);
    }

    @Test
    public void aTapOnTheRingsCancelsConnecting() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        click(activity.idleButtonImage);
        // 800 ms of app time pass without the VPN grant being accepted, so the app is still
        // connecting.
        pass(800);
        assertTrue(shown(activity.connectingRing1));
        // The tap cancels at once, without settling: the state returns to 100, and
        // userDisconnecting marks the stop as the user's.
        click(activity.connectingRing1);
        assertEquals(100, MainActivity.uiState);
        assertTrue(shown(activity.idleButtonImage));
        assertTrue(activity.userDisconnecting);
        assertEquals(ConfigDefaults.ConnectionState.V2RAY_DISCONNECTED, ConfigDefaults.connectionState);
    }

    @Test
    public void theDisconnectDialogDisconnectsOnlyOnDisconnect() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        connect();
        click(activity.connectedButtonImage);
        assertTrue(shown(activity.disconnectDialogLayout));
        // The No button and the close icon both dismiss the dialog without leaving state 101.
        click(activity.disconnectNoButton);
        assertFalse(shown(activity.disconnectDialogLayout));
        click(activity.connectedButtonImage);
        click(activity.disconnectDialogCloseImage);
        assertFalse(shown(activity.disconnectDialogLayout));
        assertEquals(101, MainActivity.uiState);

        // The ad count is read before disconnecting, so the check below can expect exactly one
        // more show.
        int adShows = PreferenceManager.getDefaultSharedPreferences(activity).getInt("showaddcount", 0);
        click(activity.connectedButtonImage);
        click(activity.disconnectButton);
        assertTrue(settle(() -> MainActivity.uiState == 100));
        assertEquals(activity.getString(R.string.WaitDescDc), activity.waitDialogDesc.getText().toString());
        assertEquals(adShows + 1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("showaddcount", 0));
        // The tunnel state is waited for on its own, rather than asserted at once.
        assertTrue(settle(() -> ConfigDefaults.connectionState == ConfigDefaults.ConnectionState.V2RAY_DISCONNECTED));
    }

    @Test
    public void theRewardedAdBoostsTheConnection() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        connect();
        // The boost takes two steps: a click on the second layout reveals the first button, and a
        // click on that button brings back the second layout with its own button.
        click(activity.boostSecondLayout);
        assertTrue(shown(activity.boostFirstButton));
        click(activity.boostFirstButton);
        assertTrue(shown(activity.boostSecondLayout));
        click(activity.boostSecondButton);
        // The rewarded ad's result arrives later, so the toast is waited for.
        assertTrue(settle(() -> getString(R.string.connectionBoosted).equals(latestToast())));
        // The boost is persisted as the string true, and the graph switches to the super drawable.
        assertEquals("true", PrefsHelper.getString("IS_CONNECTION_ON_SUPER", ""));
        assertEquals(R.drawable.boost_graph_super, shadowOf(activity.boostGraphImage.getDrawable()).getCreatedFromResId());
        assertFalse(shown(activity.boostFirstButton));
    }

    @Test
    public void aBoostThatFailsShowsTheErrorToast() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        connect();
        // Removing admob_reward from the loaded app data makes the boost fail at once. The toast
        // is checked without settling, and the wait overlay must not be left up.
        Settings2.appData.remove("admob_reward");
        click(activity.boostSecondButton);
        assertEquals(getString(R.string.connectionBoostedError), latestToast());
        assertFalse(shown(activity.waitProgressLayout));
    }

    @Test
    public void leavingTheAppWhileConnectingStopsTheConnectionAndFinishes() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        click(activity.idleButtonImage);
        pass(300);
        // 300 ms in, the app is still connecting (102).
        assertEquals(102, MainActivity.uiState);
        // Pausing and stopping mid-connect is expected to finish the activity and return to idle
        // as a stop by the user.
        controller.pause().stop();
        // Two real seconds let the stop run through the looper.
        AppHost.settle(2, () -> false);
        assertTrue(activity.isFinishing());
        assertEquals(100, MainActivity.uiState);
        assertTrue(activity.userDisconnecting);
    }

    @Test
    public void leavingJustBeforeTheConnectAdStepStopsThatStepToo() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        click(activity.idleButtonImage);
        acceptVpnRequest();
        // The tunnel is up; the ad step follows a second later.
        assertTrue(settle(() -> MainActivity.reconnectPending));
        // 700 ms of the one-second delay pass, so the stop comes just before the ad step. Settling
        // for 4 more seconds then shows that the step does not come back and raise the wait
        // overlay.
        pass(700);
        controller.pause().stop();
        AppHost.settle(4, () -> false);
        assertTrue(activity.isFinishing());
        assertEquals(100, MainActivity.uiState);
        assertFalse(shown(activity.waitProgressLayout));
    }

    @Test
    public void theBlockedAppsAreStoredAndHandedToTheVpn() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        // Right after launch, local.sample.banking is stored at index 0 of the blockedAppList
        // preferences. After connecting, the config tags hold it as well as every entry of
        // BlockedApps.defaults.
        assertEquals("local.sample.banking",
                activity.getSharedPreferences("blockedAppList", 0).getString("0", ""));
        connect();
        assertTrue(ConfigDefaults.currentConfig.tags.contains("local.sample.banking"));
        assertTrue(ConfigDefaults.currentConfig.tags.containsAll(BlockedApps.defaults));
    }

    private ViewGroup openServerList() {
        // Opens the list through the selected-country row and returns the RecyclerView, whose
        // children are the bound rows in list order.
        click(activity.selectedCountryLayout);
        assertTrue(shown(activity.serverListLayout));
        return (RecyclerView) activity.findViewById(R.id.server_recycler_view);
    }

    private static int flagOf(View row) {
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.is_server_image)).getDrawable())
                .getCreatedFromResId();
    }

    private String getString(int id) {
        return activity.getString(id);
    }
}
