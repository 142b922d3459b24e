package app.handlers;

import com.obverio.team.MainActivity;

import j3.b_2;

/**
 * a() has no effect beyond reading a static flag.
 */
public final class NoOpCallback implements b_2 {

    @Override
    public final void a() {
        boolean flag = MainActivity.reconnectPending;
    }
}
