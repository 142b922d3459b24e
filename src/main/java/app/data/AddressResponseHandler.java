/*
 * Handles the reply to an address lookup. On success it saves the reply's "address_nexis" string
 * as the "appAddress2" preference, which AppDataLoader.loadAppData later decrypts into its address
 * list. On failure it decrypts the first supplied address and starts a new AddressRequestTask
 * thread for it with a fresh CompletionLatch.
 */
package app.data;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.obverio.team.MainApplication;

import prefs.PrefsHelper;

import network.AddressRequestTask;
import network.ResponseCallback;
import network.ServerResponse;

import sync.CompletionLatch;

public final class AddressResponseHandler implements ResponseCallback {
    public final String[] addresses;
    public final Activity activity;

    public AddressResponseHandler(String[] addresses, Activity activity) {
        this.addresses = addresses;
        this.activity = activity;
    }

    @Override
    public void onResponse(ServerResponse response) {
        if (response.success) {
            try {
                // A missing key throws and is ignored, so the previous "appAddress2" value, or
                // loadAppData's built-in default, stays in use.
                String address2 = response.data.getString("address_nexis");
                PreferenceManager.getDefaultSharedPreferences(MainApplication.appContext)
                        .edit()
                        .putString("appAddress2", address2)
                        .apply();
            } catch (Exception ignored) {
            }
        } else {
            // Writes the decrypted value back into the caller's array slot, so the caller sees the
            // decrypted form afterwards.
            addresses[0] = PrefsHelper.decrypt(addresses[0]);
            CompletionLatch latch = new CompletionLatch();
            new Thread(new AddressRequestTask(activity, latch, addresses[0])).start();
        }
    }
}
