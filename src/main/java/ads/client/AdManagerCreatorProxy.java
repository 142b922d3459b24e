/*
 * Client proxy over an IBinder for the IAdManagerCreator descriptor: createAdManager writes its
 * arguments into a Parcel in a fixed order, sends transaction 2 and returns the binder read from
 * the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.lz;

import wrapper.WrappedObject;

public final class AdManagerCreatorProxy extends dj {

    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(WrappedObject context, AdSizeInfo adSize, String adUnitId, lz adapterFactory, int requestType) {
        Parcel data = this.h0();
        fj.e(data, context);
        fj.c(data, adSize);
        data.writeString(adUnitId);
        fj.e(data, adapterFactory);
        // A fixed constant sits between the adapter factory and the request type, and the receiver
        // reads fields by position, so this order must not change.
        data.writeInt(243799000);
        data.writeInt(requestType);
        Parcel reply = this.i0(data, 2);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
