// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.IBinder;

public final class VideoLifecycleStub implements VideoLifecycleListener {
    public final IBinder binder;

    public VideoLifecycleStub(IBinder binder) {
        this.binder = binder;
    }
}
