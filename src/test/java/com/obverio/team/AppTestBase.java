/*
 * Base class for the app's Robolectric tests. Before each test it makes sure the backend server is
 * running and puts every static field the app keeps back to its first value, so that no state
 * carries over from an earlier test in the same JVM. launch builds MainActivity, waits for the
 * address lookup and then settles until the splash is hidden. The other helpers click views, let
 * time pass and accept the VPN dialog.
 */
package com.obverio.team;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.v2ray.ConfigDefaults;
import config.PrefKey;
import config.Settings2;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Launches the app as its launcher does, against the backend stand-in, and gives the tests a
 * user's actions: clicks on the screen's views and the time that passes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Kept so that tests can drive lifecycle steps, such as pause and stop, on the same activity.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void freshProcess() throws Exception {
        AppHost.startBackend();
        // A new process: the app's static state as the class loader first sets it.
        MainActivity.uiState = 100;
        // lastUiState also starts at 100, the idle value; the tests see 101 once connected and 102
        // while connecting.
        MainActivity.lastUiState = 100;
        MainActivity.reconnectPending = false;
        MainActivity.alreadyConnected = false;
        MainActivity.pendingPrefKey = "";
        MainApplication.isReady = false;
        ConfigDefaults.connectionState = ConfigDefaults.ConnectionState.V2RAY_DISCONNECTED;
        ConfigDefaults.currentConfig = null;
        PrefKey.selectedServer = null;
        PrefKey.connectionTime = "00:00:00";
        Settings2.appData = null;
        Settings2.servers = null;
        Settings2.appLoadTimeout = 0;
        ConsentManager.instance = null;
        // Puts the consent status back to STATUS_UNKNOWN, so each test starts as if consent had
        // never been asked for.
        w4.a_2.a(null).b().status = com.google.android.ump.ConsentInformation.STATUS_UNKNOWN;
    }

    protected MainActivity launch() throws Exception {
        // The same action and category that a home-screen launcher uses.
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Starts MainActivity and lets the splash run until the app data is shown. */
    protected MainActivity launch(Intent intent) throws Exception {
        // setup runs create, start, postCreate, resume and visible in one call.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // This comes before settle, because settle moves the looper's clock and would otherwise
        // let the timed app-data request run before the address is stored.
        AppHost.awaitAddressLookup(activity);
        settle(() -> activity.splashLayout.getVisibility() != View.VISIBLE);
        return activity;
    }

    protected boolean settle(BooleanSupplier until) throws InterruptedException {
        // Allows 20 real seconds of waiting before giving up.
        return AppHost.settle(20, until);
    }

    /** Lets the given time pass on the main looper, with the app's threads and services running. */
    protected void pass(long millis) throws InterruptedException {
        // The deadline is measured on SystemClock, the looper's virtual clock: pass(800) returns
        // after 800 ms of app time, about 40 settle passes. The wait is capped at 30 real seconds.
        long end = android.os.SystemClock.uptimeMillis() + millis;
        AppHost.settle(30, () -> android.os.SystemClock.uptimeMillis() >= end);
    }

    protected void click(View view) {
        // isShown requires the view and all its ancestors to be visible, so a click on a hidden
        // view fails the test instead of firing without notice.
        assertTrue("clickable and shown: " + view, view.isShown());
        view.performClick();
        // Runs whatever the click posted, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Accepts the agreement and closes the update dialog, as a user does on a first launch. */
    protected void dismissFirstLaunchOverlays() {
        if (activity.privacyLayout.getVisibility() == View.VISIBLE) {
            click(activity.findViewById(secure.nexis.free.vpn.R.id.btnAgreement));
        }
        if (activity.updateDialogLayout.getVisibility() == View.VISIBLE) {
            click(activity.updateNoButton);
        }
    }

    /** Taps the idle button, accepts the system's VPN request, and waits for the connection. */
    protected void connect() throws Exception {
        // prepare returns an intent only while the app has no VPN grant. It must be checked before
        // the click, so that the dialog is accepted only when it will really be requested.
        boolean asks = android.net.VpnService.prepare(activity) != null;
        click(activity.idleButtonImage);
        if (asks) {
            acceptVpnRequest();
        }
        assertTrue(settle(() -> MainActivity.uiState == 101));
    }

    protected void acceptVpnRequest() throws Exception {
        Intent[] request = new Intent[1];
        // The array lets the lambda keep the intent it found; settle retries until the activity
        // has launched the request.
        assertTrue(settle(() -> (request[0] = shadowOf(activity).getNextStartedActivity()) != null));
        // Delivers RESULT_OK for that request, as if the user had allowed it, and so reaches the
        // app's result callback.
        shadowOf(activity).receiveResult(request[0], Activity.RESULT_OK, null);
        // The system remembers the grant.
        ShadowVpnService.setPrepareResult(null);
    }

    /** The address list as the backend sends it: encrypted with the protocol's key. */
    protected static String encrypt(String plain) throws Exception {
        // Mirrors the app's decryption: the AES-256 key is the SHA-256 digest of the string that
        // getMsgFromJni2 returns.
        byte[] key = java.security.MessageDigest.getInstance("SHA-256")
                .digest(MainActivity.getMsgFromJni2(null).getBytes("UTF-8"));
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"));
        // NO_WRAP keeps the Base64 on a single line, with no newlines inside the text.
        return android.util.Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), android.util.Base64.NO_WRAP);
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(View parent, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if no view has that id.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static boolean shown(View view) {
        // Checks only the view's own flag, unlike isShown, so a visible view inside a hidden
        // parent still counts as shown.
        return view.getVisibility() == View.VISIBLE;
    }
}
