/*
 * Runnable posted with a delay that, when run, calls the static MainActivity.toggleConnection with
 * the held activity and true.
 */
package app.handlers;

import com.obverio.team.MainActivity;

public final class DelayedConnectTask implements Runnable {
    private final MainActivity activity;

    public DelayedConnectTask(MainActivity activity) { this.activity = activity; }

    @Override
    public final void run() {
        MainActivity.toggleConnection(activity, true);
    }
}
