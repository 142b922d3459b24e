/*
 * Blocks on a GET to the address, then stores the reply's address_nexis string under appAddress2
 * in the default shared preferences. A failure, a non-200 reply or a missing key is swallowed, and
 * nothing is stored then.
 */
package network;

import android.app.Activity;
import android.preference.PreferenceManager;

import sync.CompletionLatch;

/**
 * The address lookup's one retry: asks the address again and, on success, stores the returned list
 * as AddressResponseHandler does. The latch is released when it is done either way.
 */
public final class AddressRequestTask implements Runnable {
    public final Activity activity;
    public final CompletionLatch latch;
    public final String address;

    public AddressRequestTask(Activity activity, CompletionLatch latch, String address) {
        this.activity = activity;
        this.latch = latch;
        this.address = address;
    }

    @Override
    public void run() {
        try {
            ServerResponse response = RequestTask.request(address, null);
            if (response.success) {
                // getString throws JSONException when the key is absent, which ends in the empty
                // catch.
                String address2 = response.data.getString("address_nexis");
                // apply sets the value in memory at once and writes it to disk later, so the latch
                // may be released before the write finishes.
                PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
                        .edit()
                        .putString("appAddress2", address2)
                        .apply();
            }
        } catch (Exception ignored) {
        } finally {
            // Kept in finally so a waiting thread is released even when the request or the parsing
            // throws.
            latch.countDown();
        }
    }
}
