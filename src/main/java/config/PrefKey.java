/*
 * Static shared selection. The constructor reloads the server list and criteria from
 * Settings2.appData and saves the chosen server as JSON under selected_server, and chooseServer
 * picks an index in the JSONArray. Servers are always matched by vpn_server_id, so a listed server
 * replaces a stored copy with the fresh object.
 */
package config;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.PrefsHelper;

/**
 * The selected server and the connection state the screens share.
 */
public final class PrefKey {
    /** Preference removed when a boost is granted. */
    public static final String boostKey = "BOOST";

    /**
     * Null until the constructor runs; chooseServer treats null as no current server.
     */
    public static JSONObject selectedServer;
    /** The last DURATION the VPN service broadcast. */
    public static String connectionTime = "00:00:00";

    /**
     * Fills Settings2.servers from the applied app data and restores the stored selected_server
     * while it is still listed. Otherwise a new server is chosen, unless chooseNew is false (the
     * disconnect-button start, where the connected server is kept as stored).
     */
    public PrefKey(boolean chooseNew) throws Exception {
        JSONObject details = Settings2.appData.getJSONObject("server_setting_details");
        Settings2.servers = details.getJSONArray("servers");
        // optString keeps the current criteria when the key is absent.
        Settings2.selectionCriteria = details.optString("selection_criteria", Settings2.selectionCriteria);
        JSONObject stored = null;
        // A missing or unreadable stored value leaves stored null, so a new server is chosen even
        // when chooseNew is false.
        try {
            stored = new JSONObject(PrefsHelper.getString("selected_server", ""));
        } catch (Exception ignored) {
        }
        JSONObject listed = stored == null ? null : find(Settings2.servers, stored.optString("vpn_server_id"));
        if (listed != null) {
            selectedServer = listed;
        } else if (!chooseNew && stored != null) {
            selectedServer = stored;
        } else {
            selectedServer = chooseServer(details, Settings2.selectionCriteria);
        }
        // Written back every time, so the next start finds the server chosen here.
        PrefsHelper.putString("selected_server", selectedServer.toString());
    }

    /**
     * Picks a listed server other than the current one (any server when none is selected or only
     * one is listed).
     */
    public static JSONObject chooseServer(JSONObject details, String criteria) throws Exception {
        JSONArray servers = details.getJSONArray("servers");
        // optString gives "" for a current server without an id.
        String currentId = selectedServer == null ? null : selectedServer.optString("vpn_server_id");
        int current = -1;
        // If two servers share an id, the last match wins.
        for (int i = 0; i < servers.length(); i++) {
            if (servers.getJSONObject(i).optString("vpn_server_id").equals(currentId)) {
                current = i;
            }
        }
        int count = servers.length();
        // With no current server, or only one listed, "next" takes index 0 and any other criterion
        // takes a random index. An empty list takes index 0, and getJSONObject throws
        // JSONException.
        if (current < 0 || count < 2) {
            return servers.getJSONObject("next".equals(criteria) || count == 0 ? 0 : new Random().nextInt(count));
        }
        // The random offset is 1 to count-1, so the current index is never picked again. Example:
        // count 4, current 3: "next" gives (3+1)%4 = 0, random gives 0, 1 or 2.
        int offset = "next".equals(criteria) ? 1 : 1 + new Random().nextInt(count - 1);
        return servers.getJSONObject((current + offset) % count);
    }

    /**
     * Returns the first server with the id, or null. A stored server without an id gives "" from
     * optString, so it matches a listed server that also has none.
     */
    private static JSONObject find(JSONArray servers, String id) throws Exception {
        for (int i = 0; i < servers.length(); i++) {
            if (servers.getJSONObject(i).optString("vpn_server_id").equals(id)) {
                return servers.getJSONObject(i);
            }
        }
        return null;
    }
}
