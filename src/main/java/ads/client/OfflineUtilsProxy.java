/*
 * Obtains an offline-utils object for one context and adapter creator, either remotely through
 * ClientApi.createOfflineUtils or locally by loading a named creator class through DynamiteLoader.
 * There is no fallback object, so createFallback returns null, and so does a failed local load.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.ads.o20;

public final class OfflineUtilsProxy extends CreatorBase {

    public final Context context;
    public final lz adapterCreator;
    
    @Override
    public final Object createRemote(ClientApi clientApi) {
        return clientApi.createOfflineUtils(new wrapper.ObjectWrapper<>(context), adapterCreator, 243799000);
    }
    
    @Override
    public final Object createLocal() {
        wrapper.ObjectWrapper wrappedContext = new wrapper.ObjectWrapper<>(context);
        k20 offlineUtils = null;
        // Loads the creator under the given class name, casts it to o20 and calls Y with the
        // wrapped context and the adapter creator; a LoaderException, RemoteException or
        // NullPointerException anywhere in this chain leaves offlineUtils null.
        try {
            offlineUtils = ((o20) util.DynamiteLoader.load(context,
                                                           "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl",
                                                           (new binder.BinderConverter(1)))).Y(wrappedContext,
                                                                                                adapterCreator);
        } catch(util.LoaderException | RemoteException | NullPointerException throwable) {
            // Loading failed; null is returned.
        }
        
        return offlineUtils;
    }
    
    public OfflineUtilsProxy(Context context, iz adapterCreator) {
        super();
        this.context = context;
        this.adapterCreator = adapterCreator;
    }
    
    @Override
    public final Object createFallback() {
        return null;
    }
}
