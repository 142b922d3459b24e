/*
 * Turns a binder into a native ad view delegate creator and supplies the main-thread handler.
 */
package ads.client;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.us;

import ads.util.BinderAdapter;
import checks.Checks;
import common.HandlerProvider;
import common.MainThread;
import shape.ShapeData;

public class NativeAdViewFactory implements BinderAdapter, HandlerProvider {

    /**
     * Returns null for a null binder; a local object that is already a us is reused, otherwise a
     * new ss wraps the binder.
     */
    @Override
    public final Object fromBinder(Object o) {
        IBinder binder = (IBinder)o;
        int type = ts.t;
        us delegate;
        if (binder == null) {
            delegate = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
            delegate = local instanceof us ? (us)local : new ss(binder);
        }
        return delegate;
    }

    public void setAspectRatio(float aspectRatio, float scaleType, ShapeData shapeData) {
        throw null;
    }

    /**
     * Returns the shared MainThread.handler after passing it through Checks.checkNotNull.
     */
    @Override
    public final Object getMainHandler() {
        Handler handler = MainThread.handler;
        Checks.checkNotNull(handler);
        return handler;
    }
}
