/*
 * Static wrapper over the app's shared preferences and the backend's URLs. The preferences and
 * editor fields start out null and must be assigned before any getter or setter runs, or those
 * calls throw NullPointerException. Every write commits at once. BACKEND is computed once at class
 * load, and both urls and getServerAddress build their addresses from it.
 */
package prefs;

import android.content.SharedPreferences;

import com.obverio.team.MainActivity;

/**
 * The app's "main_prefs" file, which MainApplication opens, and the backend addresses.
 * The backend is named by the Java system property "nexis.backend" (read once), for example
 * -Dnexis.backend=http://127.0.0.1:18088, and defaults to that loopback address.
 */
public final class PrefsHelper {
    public static final String BACKEND =
            System.getProperty("nexis.backend", "http://127.0.0.1:18088").replaceAll("/+$", "");

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /** Request addresses, picked by the URL_INDEX preference (0 when unset). */
    public static String[] urls = {BACKEND + "/api"};

    private PrefsHelper() {
    }

    public static String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public static void putString(String key, String value) {
        // commit writes synchronously, so a getString right after it already sees the new value.
        editor.putString(key, value).commit();
    }

    public static void remove(String key) {
        editor.remove(key).commit();
    }

    /** The address-lookup URL, or def when no backend is set. */
    public static String getServerAddress(String def) {
        return BACKEND.isEmpty() ? def : BACKEND + "/address";
    }

    /** A plain address is given back unchanged; anything else goes through the protocol's decryption. */
    public static String decrypt(String address) {
        if (address == null || address.contains("://")) {
            return address;
        }
        return MainActivity.decryptConfig(address);
    }
}
