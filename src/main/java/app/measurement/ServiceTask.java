/*
 * Runs one of two service-bridge requests, chosen by kind. Kind 0 comes from the
 * MeasurementFrontend constructor and carries an AtomicReference, and kind 1 comes from the
 * AppMeasurementDynamiteService constructor and carries a callback. Each path fetches the service
 * bridge from its owner, checks the thread and initialization, and builds app info. It then hands
 * runOrQueue a task carrying the event name, origin and flag.
 */
package app.measurement;

import com.google.android.gms.internal.ads.uu2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTask implements Runnable {
    /**
     * Selects the branch in run and fixes how owner and reference are cast there, so it must agree
     * with the constructor that set them.
     */
    public final int kind;
    public final Object owner;
    public final Object reference;
    public final String eventName;
    public final String origin;
    public final boolean flag;

    public ServiceTask(MeasurementFrontend owner, AtomicReference reference, String eventName, String origin, boolean flag) {
        this.kind = 0;
        this.owner = owner;
        this.reference = reference;
        this.eventName = eventName;
        this.origin = origin;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceBridge bridge = ((MeasurementHost) ((MeasurementFrontend) this.owner).host).serviceBridge();
                AtomicReference atomicReference = (AtomicReference) this.reference;
                bridge.checkOnWorkerThread();
                bridge.checkInitialized();
                AppInfo appInfo = bridge.buildAppInfo(false);
                bridge.runOrQueue(new uu2(bridge, atomicReference, this.eventName, this.origin, appInfo, this.flag));
                break;
            // Every kind other than 0 lands here and is cast in the dynamite-service form.
            default:
                ServiceBridge bridge2 = ((AppMeasurementDynamiteService) this.owner).t.serviceBridge();
                com.google.android.gms.internal.measurement.w0_2 callback = (com.google.android.gms.internal.measurement.w0_2) this.reference;
                bridge2.checkOnWorkerThread();
                bridge2.checkInitialized();
                AppInfo appInfo2 = bridge2.buildAppInfo(false);
                bridge2.runOrQueue(new PropertiesQueryTask(bridge2, this.eventName, this.origin, appInfo2, this.flag, callback));
                break;
        }
    }

    public ServiceTask(AppMeasurementDynamiteService client, com.google.android.gms.internal.measurement.w0_2 callback, String eventName, String origin, boolean flag) {
        this.kind = 1;
        this.owner = client;
        this.reference = callback;
        this.eventName = eventName;
        this.origin = origin;
        this.flag = flag;
    }
}
