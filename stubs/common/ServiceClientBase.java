// Stand-in for ad SDK library code that can't be had here: declarations only.
package common;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClientBase {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ConnectionListener callbacks;
    public final ConnectionListener failureListener;

    public ServiceClientBase(Context context, Looper looper, int serviceId, ConnectionListener callbacks, ConnectionListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartAction();

    public interface ConnectionListener {
    }
}
