// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.IBinder;

import remote.WrappedObject;

public final class OutOfContextTesterProxy implements OutOfContextTester {
    public final IBinder binder;

    public OutOfContextTesterProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void requestAdForTest(String name, WrappedObject firstWrapper, WrappedObject secondWrapper) {
    }
}
