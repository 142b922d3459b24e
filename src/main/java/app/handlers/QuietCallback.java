package app.handlers;

import com.obverio.team.MainActivity;

import j6.b_2;

/**
 * The result passed to a() is ignored and nothing is stored.
 */
public final class QuietCallback implements b_2 {
    @Override
    public final void a(j6.f_2 result) {
        boolean ignored = MainActivity.reconnectPending;
    }
}
