/*
 * Turns a binder returned by a remote creator into an AdLoaderBuilderCreatorProxy. The constructor
 * gives BinderCreator the implementation class name, and createFromBinder does the wrapping.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import remote.BinderCreator;

public final class AdLoaderBuilderCreatorStub extends BinderCreator {
    public AdLoaderBuilderCreatorStub() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }

    @Override // remote.BinderCreator
    public final Object createFromBinder(IBinder iBinder) {
        AdLoaderBuilderCreatorProxy creator;
        // A null binder yields null. Otherwise a local object already of the proxy type is reused,
        // and any other binder gets a new proxy.
        if (iBinder == null) {
            creator = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
            if (queryLocalInterface instanceof AdLoaderBuilderCreatorProxy) {
                creator = (AdLoaderBuilderCreatorProxy) queryLocalInterface;
            } else {
                creator = new AdLoaderBuilderCreatorProxy(iBinder);
            }
        }
        return creator;
    }
}
