// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

import android.os.IBinder;

public final class MeasurementServiceProxy implements MeasurementServiceApi {
    public final IBinder binder;

    public MeasurementServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
