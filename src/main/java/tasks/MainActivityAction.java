/*
 * Runnable wrapper around MainActivity.updateServerFlag, so that the call can be handed to an
 * executor or a handler.
 */
package tasks;

import com.obverio.team.MainActivity;

/**
 * Shows the newly chosen server (title and flag) on the main screen.
 */
public final class MainActivityAction implements Runnable {
    private final MainActivity activity;
    private final int kind;

    public MainActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.updateServerFlag();
    }
}
