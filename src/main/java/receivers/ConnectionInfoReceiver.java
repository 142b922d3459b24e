/*
 * Copies the DURATION extra of each received broadcast into a shared static field, and keeps the
 * previous value when that extra is missing.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import config.PrefKey;

/**
 * Keeps the last elapsed time of the VPN service's CONNECTION_INFO_NEXIS broadcast in
 * PrefKey.connectionTime, which the main screen shows in its connected state.
 */
public class ConnectionInfoReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String duration = intent.getStringExtra("DURATION");
        if (duration != null) {
            PrefKey.connectionTime = duration;
        }
    }
}
