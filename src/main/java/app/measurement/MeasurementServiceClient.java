/*
 * Configures a client for the measurement service. The base class gets 93 and both listeners, and
 * the overrides give the minimum APK version, the service descriptor, the start action and the
 * conversion of a binder into a service interface.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import common.ServiceClientBase;

public final class MeasurementServiceClient extends ServiceClientBase {
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A binder from the same process yields its local MeasurementServiceApi directly, any
        // other binder is wrapped in a MeasurementServiceProxy, and a null binder yields null.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (!(queryLocalInterface instanceof MeasurementServiceApi)) {
            return new MeasurementServiceProxy(iBinder);
        }
        return (MeasurementServiceApi) queryLocalInterface;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.measurement.START";
    }

    public MeasurementServiceClient(Context context, Looper looper, ConnectionListener callbacks, ConnectionListener failureListener) {
        super(context, looper, 93, callbacks, failureListener);
    }
}
