/*
 * Decides in its constructor whether the load may go on. It works out the device country; if the
 * JSON lists it, a dialog with no retry button is shown and the load ends there. Otherwise it runs
 * the wrapper, which caches the reply and calls back.
 */
package config;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import handlers.ResultWrapper;

import java.util.Locale;

import network.DialogHelper;

import org.json.JSONObject;

/**
 * blocked_countries_details maps upper-case ISO country codes to the message shown there. For a
 * listed device country the load stops with a dialog; otherwise the wrapper goes on with it.
 */
public final class BlockedCountriesHandler {

    public BlockedCountriesHandler(Activity activity, JSONObject countries, ResultWrapper wrapper) {
        String country = deviceCountry(activity);
        // An empty country never blocks. Keys must be upper-case to match; for example, a network
        // ISO of "de" becomes "DE".
        if (!country.isEmpty() && countries.has(country)) {
            DialogHelper.showDialog(activity, "Not available in your country", countries.optString(country), null);
        } else {
            wrapper.run();
        }
    }

    /** The network's country, else the SIM's, else the system locale's (the app's own locale has none). */
    public static String deviceCountry(Context context) {
        String country = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a TelephonyManager, the locale lookup below is the only source.
        if (tm != null) {
            country = tm.getNetworkCountryIso();
            if (country == null || country.isEmpty()) {
                country = tm.getSimCountryIso();
            }
        }
        if (country == null || country.isEmpty()) {
            country = Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
        }
        // Upper-casing with Locale.ROOT gives the same result under any default locale.
        return country == null ? "" : country.toUpperCase(Locale.ROOT);
    }
}
