// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

import com.google.android.gms.internal.measurement.w0_2;

public final class PropertiesQueryTask implements Runnable {
    public final ServiceBridge bridge;
    public final String eventName;
    public final String origin;
    public final AppInfo appInfo;
    public final boolean flag;
    public final w0_2 callback;

    public PropertiesQueryTask(ServiceBridge bridge, String eventName, String origin, AppInfo appInfo, boolean flag, w0_2 callback) {
        this.bridge = bridge;
        this.eventName = eventName;
        this.origin = origin;
        this.appInfo = appInfo;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
