/*
 * Loads the app's remote configuration. loadAppData picks a random entry from the decrypted
 * address list and runs a RequestTask on a new thread, whose reply goes to AppDataResponseHandler.
 * That handler calls applyAppData, or falls back to loadCachedAppData when isCacheFresh reports a
 * recent stored copy. applyAppData publishes the "result" object in Settings2, builds the
 * blocked-apps and blocked-countries handlers, and updates several preferences. Failures end in
 * dialogs whose retry actions call loadAppData again.
 */
package app.data;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import ads.AdManager;

import app.measurement.ExperimentFlags;

import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import config.BlockedAppsHandler;
import config.BlockedCountriesHandler;
import config.PrefKey;
import config.Settings2;

import handlers.ResultWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import network.DialogHelper;
import network.RequestTask;

import org.json.JSONObject;

import prefs.PrefsHelper;

public final class AppDataLoader {

    /**
     * Ages the cache in seconds: with a saved time of 1000, a current time of 1600 and a
     * cacheDuration of 900, the gap of 600 is below 900, so the cache is fresh. If nothing was
     * saved, the default 100000 makes the gap large. A non-numeric saved value throws and counts
     * as stale.
     */
    public static boolean isCacheFresh() {
        boolean fresh = false;
        try {
            String saveTimeStr = PrefsHelper.getString("app_data_save_time", "100000");
            long saveTime = Long.parseLong(saveTimeStr);
            long now = System.currentTimeMillis() / 1000;
            fresh = now - saveTime < Settings2.cacheDuration;
        } catch (Exception ignored) {
        }
        return fresh;
    }

    /**
     * Replays the stored "app_data" text through applyAppData. The "{}" default has no "status",
     * so getString throws, and the dialog's AppDataRetry then requests fresh data instead.
     */
    public static void loadCachedAppData(Activity activity, Context context, AdManager callback) {
        try {
            String cached = PrefsHelper.getString("app_data", "{}");
            applyAppData(
                    activity,
                    context,
                    new JSONObject(cached),
                    callback
            );
        } catch (Exception e) {
            e.toString();
            DialogHelper.showDialog(
                    activity,
                    "Invalid Server Response",
                    "Application can`t validate server responses, retry later.",
                    new AppDataRetry(activity, context, callback)
            );
        }
    }

    /**
     * Only a "success" status is applied. A "device_blocked" status is stored with its save time
     * and shows a dialog with no retry action. Any other status throws with the server's
     * "message", and callers turn that into a cache fallback or a retry dialog.
     */
    public static void applyAppData(Activity activity, Context context, JSONObject response, AdManager callback) throws Exception {
        if (response.getString("status").equals("success")) {
            // Settings2.appData and appLoadTimeout are set before the handlers below read
            // them, and a missing required field aborts everything after it.
            Settings2.appData = response.getJSONObject("result");
            Settings2.appLoadTimeout = Settings2.appData.getLong("app_load_timeout");

            new BlockedAppsHandler(activity, Settings2.appData.getJSONArray("blocked_apps_details"));

            // The intent action shows whether the activity was opened from the disconnect button:
            // PrefKey gets false in that case and true otherwise.
            if ("FROM_DISCONNECT_BTN".equals(activity.getIntent().getAction())) {
                new PrefKey(false);
            } else {
                new PrefKey(true);
            }

            new BlockedCountriesHandler(
                    activity,
                    Settings2.appData.getJSONObject("blocked_countries_details"),
                    new ResultWrapper(response, callback)
            );

            // Each of the three optional blocks below has its own catch, so a missing or mistyped
            // field skips only that block and does not fail the whole response.
            try {
                // "isiranianuser" only ever moves from false to true here; nothing in this method
                // resets it.
                if (!PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                        .getBoolean("isiranianuser", false)
                        && Settings2.appData.getBoolean("is_iranian")) {
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                            .edit()
                            .putBoolean("isiranianuser", true)
                            .commit();
                }

                // Guarded by "isMyFirstDefaultLanguageSetted", so Persian is chosen as the default
                // language at most once. A later change to "islanguagepersian" is not overwritten
                // by this code.
                if (!PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                        .getBoolean("isMyFirstDefaultLanguageSetted", false)
                        && Settings2.appData.getBoolean("is_iranian")) {
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                            .edit()
                            .putBoolean("isMyFirstDefaultLanguageSetted", true)
                            .commit();
                    PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                            .edit()
                            .putBoolean("islanguagepersian", true)
                            .commit();
                    MainApplication.isReady = true;
                }
            } catch (Exception ignored) {
            }

            try {
                // If "adsagree_type" is absent, getString throws and the stored
                // "showadsagreementtype" keeps its old value.
                String adsagreetype = Settings2.appData.getString("adsagree_type");
                PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                        .edit()
                        .putString("showadsagreementtype", adsagreetype)
                        .commit();
            } catch (Exception ignored) {
            }

            try {
                if (Settings2.appData.getBoolean("clear_d")) {
                    // Used when "clear_countlimit" is missing or not an int.
                    int clearCountLimit = 15;
                    try {
                        clearCountLimit = Settings2.appData.getInt("clear_countlimit");
                    } catch (Exception ignored) {
                    }

                    int addCount = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                            .getInt("showaddcount", 0);

                    // Strictly greater than: with the default limit 15, a count of 16 resets the
                    // counter to 0 and calls MainActivity.clearAppData, while a count of 15 does
                    // nothing.
                    if (addCount > clearCountLimit) {
                        PreferenceManager.getDefaultSharedPreferences(context)
                                .edit()
                                .putInt("showaddcount", 0)
                                .commit();

                        MainActivity.clearAppData(context);
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            if (response.getString("status").equals("device_blocked")) {
                // Because the blocked reply is cached with a save time, a later loadCachedAppData
                // within cacheDuration replays it and shows the block dialog again.
                PrefsHelper.putString("app_data", response.toString());
                PrefsHelper.putString("app_data_save_time", String.valueOf(System.currentTimeMillis() / 1000));

                response.getString("message");
                DialogHelper.showDialog(
                        activity,
                        "your device is blocked",
                        "Your device has been permanently blocked due to suspicious activity. Contact support for more information.",
                        null
                );
            } else {
                throw new Exception(response.getString("message"));
            }
        }
    }

    /**
     * The address argument is the entry to avoid when picking a server. Without a network
     * connection, the dialog's retry repeats this same call with the same arguments.
     */
    public static void loadAppData(Activity activity, Context context, String address, AdManager callback) {
        if (!DialogHelper.isNetworkAvailable(activity)) {
            DialogHelper.showDialog(
                    activity,
                    "Network Error",
                    "No internet connection , please check your connection and retry.",
                    () -> loadAppData(activity, context, address, callback)
            );
            return;
        }
        AppDataResponseHandler appDataResponseHandler = new AppDataResponseHandler(activity, context, callback);
        String selectedAddress = "";
        // ExperimentFlags.cachedParameters is changed in place, so "action" is set on that same map for every request.
        Random random;
        ExperimentFlags.cachedParameters.put("action", "app_data_slice");
        List<String> finalList = new ArrayList<>();
        try {
            // Until AddressResponseHandler stores a value, the built-in encrypted default is
            // decrypted by MainActivity.decryptConfig into a comma-separated list.
            String encryptedResult = PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                    .getString("appAddress2", "pulkm4L8kBS+YJbibm9vFN0WvmhUfaBQE5Dmft4owSgOapTQrm/C1Iz0M1OxVf2FUBXrj8J2yfIlIGw2Q2wdig==");
            String result = MainActivity.decryptConfig(encryptedResult);
            String[] tokens = result.split(",");
            // Number of comma-separated entries in the decrypted address list
            int count = result.length() - result.replaceAll(",", "").length() + 1;
            for (int i = 0; i < count; i++) {
                finalList.add(tokens[i]);
            }
            int lastIndex = finalList.size() - 1;
            random = new Random();
            random.nextInt((lastIndex - 0) + 1);
            // Draws an index uniformly from 0 to count - 1. For a list of 3 entries, that is 0, 1
            // or 2.
            int nextIndex = random.nextInt((count - 1 - 0) + 1) + 0;
            String candidate = tokens[nextIndex];
            // Strips double quotes and backslashes from the entry before it is compared or used.
            candidate = candidate.replaceAll("\"", "").replaceAll("\\\\", "");
            // Up to 50 more picks to avoid reusing the address that just failed
            int attempts = 0;
            while (attempts < 50 && candidate.equals(address)) {
                nextIndex = random.nextInt((count - 1 - 0) + 1) + 0;
                candidate = tokens[nextIndex];
                candidate = candidate.replaceAll("\"", "").replaceAll("\\\\", "");
                attempts++;
            }
            selectedAddress = candidate;
        } catch (Exception e) {
            // On any failure here, selectedAddress stays "" and the request below still starts
            // with it.
            e.printStackTrace();
        }
        // The request runs on its own thread, and its reply is delivered to
        // appDataResponseHandler.
        new Thread(new RequestTask(activity, appDataResponseHandler, selectedAddress, ExperimentFlags.cachedParameters)).start();
    }
}
