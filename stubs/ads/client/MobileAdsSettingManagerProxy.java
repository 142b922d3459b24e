// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

public final class MobileAdsSettingManagerProxy implements IInterface {
    public final IBinder binder;

    public MobileAdsSettingManagerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
