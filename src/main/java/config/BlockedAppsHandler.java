/*
 * All the work happens in the constructor, which replaces the whole stored list.
 */
package config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

/**
 * Stores the packages of blocked_apps_details in the "blockedAppList" preferences under the keys
 * "0", "1", ..., as MainActivity.startVpnService reads them.
 */
public final class BlockedAppsHandler {

    public BlockedAppsHandler(Activity activity, JSONArray packages) throws Exception {
        // clear() first drops the keys of an older, longer list, so a two-item list leaves no
        // third entry behind.
        SharedPreferences.Editor editor = activity.getSharedPreferences("blockedAppList", Context.MODE_PRIVATE).edit().clear();
        for (int i = 0; i < packages.length(); i++) {
            // A bad entry throws before commit, so the previously stored list stays as it was.
            editor.putString(String.valueOf(i), packages.getString(i));
        }
        // commit writes on the calling thread before the constructor returns.
        editor.commit();
    }
}
