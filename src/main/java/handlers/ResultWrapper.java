/*
 * Runs after a reply is applied. The caching happens before the callback, so code in onComplete
 * already sees the new app_data.
 */
package handlers;

import ads.AdManager;

import org.json.JSONObject;

import prefs.PrefsHelper;

/**
 * Finishes an applied load: keeps the reply as the cache (app_data, with app_data_save_time in
 * seconds) and calls the callback.
 */
public final class ResultWrapper implements Runnable {
    public final JSONObject reply;
    public final AdManager callback;

    public ResultWrapper(JSONObject reply, AdManager callback) {
        this.reply = reply;
        this.callback = callback;
    }

    @Override
    public void run() {
        PrefsHelper.putString("app_data", reply.toString());
        // Stored in seconds, like Settings2.cacheDuration: 1234567 ms is saved as "1234".
        PrefsHelper.putString("app_data_save_time", String.valueOf(System.currentTimeMillis() / 1000));
        callback.onComplete();
    }
}
