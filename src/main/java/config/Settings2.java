/*
 * Static holder with no instances. The fields start with the defaults shown and are read by
 * PrefKey and RequestTask.
 */
package config;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The applied app data: appData is the "result" of the last app-data reply.
 */
public final class Settings2 {
    /**
     * Null until a reply is applied; PrefKey's constructor reads server_setting_details from it
     * and throws NullPointerException before then.
     */
    public static JSONObject appData;
    /** The server list, server_setting_details.servers of appData. */
    public static JSONArray servers;
    /** How long a stored reply counts as fresh, in seconds. */
    public static long cacheDuration = 3600;
    /** Time limit of an app-data request in milliseconds, from app_load_timeout; 0 until known. */
    public static long appLoadTimeout = 0;
    /** Length of the splash in milliseconds. */
    public static long splashDuration = 5000;
    /** How PrefKey.chooseServer picks: "next" takes the server listed after the current one, else random. */
    public static String selectionCriteria = "random";

    private Settings2() {
    }
}
