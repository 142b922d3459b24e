/*
 * Builds an AppSetServiceClient from the context, looper, settings, callbacks and listener it is
 * given; the options argument is never read.
 */
package appset;

import android.content.Context;
import android.os.Looper;

public final class AppSetClientBuilder extends g4.a_2.a_3<AppSetServiceClient, g4.a_2.c_2.c_3> {
    @Override
    public final g4.a_2.e b(Context context, Looper looper, i4.c_2 settings, g4.a_2.c_2 options, h4.c_2 callbacks, h4.i_2 listener) {
        return new AppSetServiceClient(context, looper, settings, callbacks, listener);
    }
}
