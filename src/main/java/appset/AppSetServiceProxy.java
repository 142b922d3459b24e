/*
 * Holds a remote IAppSetService binder under a fixed descriptor. asBinder returns that same binder
 * to AppSetServiceClient.r callers.
 */
package appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    public AppSetServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
        this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
