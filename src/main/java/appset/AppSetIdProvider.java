/*
 * Pairs an AppSetIdClient with one g_2 shared across the process, and answers a() by chaining a
 * k3.j_2 step onto the client's result.
 */
package appset;

import android.content.Context;

public final class AppSetIdProvider implements b4.a_2 {

    public final AppSetIdClient client;

    public final g_2 sharedInstance;

    public AppSetIdProvider(Context context) {
        f4.f_2 availability = f4.f_2.b;
        this.client = new AppSetIdClient(context, availability);
        g_2 instance;
        // Locking on g_2.class makes the check and the creation one atomic step, so constructors
        // that run at the same time share one g_2 built from the application context.
        synchronized (g_2.class) {
            if (g_2.c == null) {
                g_2.c = new g_2(context.getApplicationContext());
            }
            instance = g_2.c;
        }
        this.sharedInstance = instance;
    }

    @Override
    public final f5.i_2<b4.b_2> a() {
        return this.client.a().g(new k3.j_2(9, this));
    }
}
