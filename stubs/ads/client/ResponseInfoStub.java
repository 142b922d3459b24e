// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.IBinder;

public final class ResponseInfoStub implements ResponseInfoBinder {
    public final IBinder binder;

    public ResponseInfoStub(IBinder binder) {
        this.binder = binder;
    }
}
