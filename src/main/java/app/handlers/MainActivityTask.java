/*
 * Runnable that, when run, asks the held MainActivity to check its connection state through
 * checkConnectionState().
 */
package app.handlers;

import com.obverio.team.MainActivity;

public final class MainActivityTask implements Runnable {

    private final MainActivity activity;

    public MainActivityTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.checkConnectionState();
    }
}
