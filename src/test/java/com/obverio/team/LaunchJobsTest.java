/*
 * Drives MainActivity through its launch under Robolectric and checks where the user ends up. On
 * success the splash clears and the selected server and flag are shown; on failure one of the
 * Network Error, Server Error, Invalid Server Response, blocked-device or blocked-country dialogs
 * appears instead. Most tests use the inherited launch helper, while the failure tests use the
 * local start, which only awaits the address lookup and leaves the load running so its outcome can
 * be awaited with settle. The address list is stored encrypted under appAddress2 in the default
 * preferences, and overwriting it there decides where the next load or retry goes.
 * Settings2.appData and the app_data cache in PrefsHelper are static state shared from one launch
 * to the next within a test.
 */
package com.obverio.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.data.AppDataLoader;
import config.PrefKey;
import config.Settings2;
import prefs.PrefsHelper;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import secure.nexis.free.vpn.R;

/** Jobs 1 to 4, 18, 22 and 24: the launch, its failures, agreement, language and consent. */
public class LaunchJobsTest extends AppTestBase {
    /**
     * A loopback address on port 1, where nothing is expected to listen, so every request to it
     * fails and the load takes its server-error path.
     */
    private static final String DEAD = "http://127.0.0.1:1/api";

    @Test
    public void launchLoadsTheAppDataAndShowsTheSelectedServer() throws Exception {
        launch();
        assertFalse(shown(activity.splashLayout));
        assertEquals("100%", activity.splashPercentText.getText().toString());
        // The test data served to the load holds four servers, and the one it selects is named
        // Local VLESS, with its flag set from the de drawable.
        assertEquals(4, Settings2.servers.length());
        assertEquals("Local VLESS", activity.selectedServerText.getText().toString());
        assertEquals(R.drawable.de, shadowOf(activity.flagImage.getDrawable()).getCreatedFromResId());
        // A successful load also leaves geoip.dat and geosite.dat in the directory that
        // V2rayConfigBuilder.getAssetsDir returns.
        assertTrue(new File(app.v2ray.V2rayConfigBuilder.getAssetsDir(activity), "geoip.dat").exists());
        assertTrue(new File(app.v2ray.V2rayConfigBuilder.getAssetsDir(activity), "geosite.dat").exists());
    }

    @Test
    public void withoutNetworkTheRetryOfTheNetworkErrorDialogLoadsAgain() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored before the retry; setting null makes
        // the activity see no connection at all.
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        assertTrue(settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Network Error", shadowOf(dialog).getTitle().toString());
        // No load ran, so the shared app data stays null until the retry.
        assertNull(Settings2.appData);

        // The network must be back before the click, because the positive button reruns the load,
        // which would otherwise fail the same way.
        shadowOf(cm).setActiveNetworkInfo(network);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(settle(() -> !shown(activity.splashLayout)));
        assertEquals("Local VLESS", activity.selectedServerText.getText().toString());
    }

    @Test
    public void aServerErrorShowsARetryThatAvoidsTheFailedAddress() throws Exception {
        // The list the lookup stored is overwritten with only the dead address, so the first load
        // has nowhere to succeed.
        startWithAddressList(DEAD);
        assertTrue(settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Server Error", shadowOf(dialog).getTitle().toString());

        // The list now holds a working address too; the retry must not ask the failed one again.
        storeAddressList(DEAD + "," + PrefsHelper.BACKEND + "/api");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(settle(() -> !shown(activity.splashLayout)));
        assertEquals("Local VLESS", activity.selectedServerText.getText().toString());
    }

    @Test
    public void aFailedLoadUsesTheCachedCopyWhileItIsFresh() throws Exception {
        launch();
        // A successful launch stores the raw reply under app_data; this is the cache that the
        // later failed load falls back to.
        String cached = PrefsHelper.getString("app_data", "");
        assertTrue(cached.contains("\"status\":\"success\""));
        // Tearing the activity down and clearing Settings2.appData forces the second start to load
        // again rather than reuse the data in memory.
        controller.pause().stop().destroy();
        Settings2.appData = null;

        startWithAddressList(DEAD);
        assertTrue(settle(() -> !shown(activity.splashLayout)));
        // No dialog at all: the fresh cached reply is applied in place of the failed one, so the
        // user never sees the error.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Local VLESS", activity.selectedServerText.getText().toString());
    }

    @Test
    public void aReplyThatCannotBeAppliedShowsTheInvalidResponseDialog() throws Exception {
        // A local HTTP server on a free port (port 0 lets the system pick one) answers every path
        // with well-formed JSON whose status is maintenance, not success. The request itself
        // succeeds, but the reply can't be applied.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"status\":\"maintenance\",\"message\":\"later\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            startWithAddressList("http://127.0.0.1:" + server.getAddress().getPort() + "/api");
            assertTrue(settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
            assertEquals("Invalid Server Response",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void aBlockedDeviceSeesTheBlockedDialogAndTheReplyIsCached() throws Exception {
        // The device id is written to main_prefs before start so the load sends it; the backend
        // answers this id with a device_blocked reply.
        RuntimeEnvironment.getApplication().getSharedPreferences("main_prefs", 0).edit()
                .putString("UUID", "BLOCKED-DEVICE-0001").commit();
        start();
        assertTrue(settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("your device is blocked", shadowOf(dialog).getTitle().toString());
        // The blocked dialog offers no retry button.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isShown());
        // Even a blocked reply is cached, and its save time is recorded, so isCacheFresh reports
        // it fresh.
        assertEquals("device_blocked", new JSONObject(PrefsHelper.getString("app_data", "{}")).getString("status"));
        assertTrue(AppDataLoader.isCacheFresh());
    }

    @Test
    public void theAgreementLinksOpenTheTermsAndPrivacyAndAcceptHidesItForGood() throws Exception {
        launch();
        assertTrue(shown(activity.privacyLayout));
        TextView agreement = activity.findViewById(R.id.txtAgreementEnd);
        // The agreement text carries exactly two clickable spans. The first opens term_service_url
        // and the second opens privacy_policies_url, each as the data of a started activity.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(agreement);
        assertEquals(Settings2.appData.getString("term_service_url"),
                shadowOf(activity).getNextStartedActivity().getDataString());
        links[1].onClick(agreement);
        assertEquals(Settings2.appData.getString("privacy_policies_url"),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Accepting is stored, so a fresh launch after teardown keeps the agreement hidden.
        click(activity.findViewById(R.id.btnAgreement));
        assertFalse(shown(activity.privacyLayout));
        controller.pause().stop().destroy();
        launch();
        assertFalse(shown(activity.privacyLayout));
    }

    @Test
    public void theLanguageSwitchAndFlagsReloadEveryLabel() throws Exception {
        launch();
        dismissFirstLaunchOverlays();
        // The Persian flag turns the language switch on and relabels the open screen at once,
        // without a relaunch; the two checked labels are the settings menu and the disconnected
        // title.
        click(activity.persianFlagImage);
        assertTrue(activity.languageSwitch.isChecked());
        assertTrue(MainApplication.isPersianLanguage());
        assertEquals("تنظیمات", activity.settingsMenuText.getText().toString());
        assertEquals("قطع", activity.disconnectedTitle.getText().toString());

        // The USA flag reverses both changes: the switch goes off and the English labels come
        // back.
        click(activity.usaFlagImage);
        assertFalse(activity.languageSwitch.isChecked());
        assertEquals("Settings", activity.settingsMenuText.getText().toString());
        assertEquals("Disconnected", activity.disconnectedTitle.getText().toString());
    }

    @Test
    public void theLoadRequestsConsentAndStartsTheAdsOnce() throws Exception {
        launch();
        // consentInfo is only set once the load has asked for consent.
        assertNotNull(activity.consentInfo);
        assertTrue(settle(() -> activity.adsInitialized.get()));
        assertTrue(adsdk.AdsManager.getInstance().requestConfig != null);
        // The request configuration is kept and compared by identity. A second initAds call must
        // leave the very same instance in place, which shows the ads are started only once.
        Object config = adsdk.AdsManager.getInstance().requestConfig;
        MainActivity.initAds(activity);
        assertTrue(config == adsdk.AdsManager.getInstance().requestConfig);
    }

    @Test
    public void consentIsNotRequestedWhenTheAdsAgreementTypeSaysNo() throws Exception {
        launch();
        // A second activity is built on the data already loaded. Setting adsagree_type to no
        // before refreshScreen makes the refresh skip the consent request, so consentInfo stays
        // null.
        MainActivity second = org.robolectric.Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        Settings2.appData.put("adsagree_type", "no");
        second.refreshScreen();
        assertNull(second.consentInfo);
    }

    @Test
    public void aListedCountryStopsTheLoadWithADialog() throws Exception {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // The network reports kp while the loaded data keys its message under KP in
        // blocked_countries_details; that message is the text the dialog must show.
        shadowOf(tm).setNetworkCountryIso("kp");
        start();
        assertTrue(settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals(Settings2.appData.getJSONObject("blocked_countries_details").getString("KP"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Settling a while longer with a condition that never holds shows that the load stays
        // stopped: the splash remains and nothing is cached under app_data.
        AppHost.settle(2, () -> false);
        assertTrue(shown(activity.splashLayout));
        assertEquals("", PrefsHelper.getString("app_data", ""));
    }

    @Test
    public void theDisconnectButtonStartShowsTheCachedDataConnected() throws Exception {
        launch();
        controller.pause().stop().destroy();
        Settings2.appData = null;
        // The FROM_DISCONNECT_BTN action makes the activity rebuild its screen from the cached
        // app_data, shown in the connected state, instead of waiting on the splash.
        launch(new Intent("FROM_DISCONNECT_BTN"));
        assertTrue(settle(() -> shown(activity.connectedButtonImage)));
        assertFalse(shown(activity.splashLayout));
        assertEquals(101, MainActivity.uiState);
        assertEquals("Local VLESS", activity.selectedServerText.getText().toString());
        assertNotNull(Settings2.appData);
    }

    /** Starts MainActivity and lets its address lookup answer, without waiting for the load. */
    private void start() throws Exception {
        // setup runs create, start and resume. Only the address lookup is awaited; the load itself
        // keeps running, so each test awaits its own outcome with settle.
        controller = org.robolectric.Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup();
        activity = controller.get();
        AppHost.awaitAddressLookup(activity);
    }

    /** Starts MainActivity after its address lookup has stored the given list instead. */
    private void startWithAddressList(String list) throws Exception {
        start();
        storeAddressList(list);
    }

    private void storeAddressList(String list) throws Exception {
        // The list is stored in encrypt's form under appAddress2 in the default preferences, where
        // the lookup keeps it. Entries are comma separated, as the retry test's two-address list
        // shows.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("appAddress2", encrypt(list)).commit();
    }
}
