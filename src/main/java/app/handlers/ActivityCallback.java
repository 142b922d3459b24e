/*
 * Adapts the ad manager's completion callback to the main screen: when onComplete() fires, the
 * held activity refreshes its screen.
 */
package app.handlers;

import com.obverio.team.MainActivity;

import ads.AdManager;

public final class ActivityCallback implements AdManager {
    private final MainActivity activity;

    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.refreshScreen();
    }
}
