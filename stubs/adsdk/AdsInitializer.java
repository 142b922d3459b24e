package adsdk;

import android.content.Context;

import app.handlers.NoOpCallback;

/**
 * Stand-in for the Runnable that starts the ad SDK off the main thread (the kind picks the job).
 * Kind 2, the only one the app uses, starts the ad SDK with the given context and hands on the app's NoOpCallback as
 * its initialization listener.
 */
public class AdsInitializer implements Runnable {

    public final int kind;
    public final Object target;

    public AdsInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            AdsManager.getInstance().initialize((Context) target, new NoOpCallback());
        }
    }
}
