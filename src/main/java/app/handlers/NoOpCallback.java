package app.handlers;

import com.obverio.team.MainActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * onInitializationComplete() has no effect beyond reading a static flag.
 */
public final class NoOpCallback implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {
        boolean flag = MainActivity.reconnectPending;
    }
}
