package androidx.emoji2.text;

import android.content.Context;

import adsdk.AdsManager;

import app.handlers.NoOpCallback;

/**
 * Stand-in for the library's multi-purpose Runnable (the kind picks the job). Kind 2, the only one
 * the app uses, starts the ad SDK with the given context and hands on the app's NoOpCallback as
 * its initialization listener.
 */
public class n_2 implements Runnable {

    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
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
