// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.lz;

public final class LiteSdkInfoProxy implements LiteSdkInfoBinder {
    public final IBinder binder;

    public LiteSdkInfoProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public VersionInfoParcelable getLiteSdkVersion() {
        return null;
    }

    @Override
    public lz getAdapterCreator() {
        return null;
    }
}
