/*
 * Connects to the AppSet service and turns its binder into an interface object. The class supplies
 * the IAppSetService descriptor, the START action, the b4.g_2.b features, and 212800000, the same
 * value that AppSetIdClient checks before it sends a request.
 */
package appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetServiceClient extends i4.f_2 {
    public AppSetServiceClient(Context context, Looper looper, i4.c_2 settings, h4.c_2 callbacks, h4.i_2 listener) {
        super(context, looper, 300, settings, callbacks, listener);
    }

    @Override
    public final IInterface r(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object attached under this descriptor in the same
        // process; for a remote binder it returns null, and that binder is wrapped in a new
        // AppSetServiceProxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return localInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) localInterface : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final f4.d_2[] t() {
        return b4.g_2.b;
    }

    @Override
    public final String y() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String z() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final int j() {
        return 212800000;
    }

    @Override
    public final boolean A() {
        return true;
    }
}
