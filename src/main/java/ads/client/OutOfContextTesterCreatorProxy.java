/*
 * Asks a remote creator for an OutOfContextTester. It sends the handle, the factory and a fixed
 * integer, then turns the binder in the reply into a tester object.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import remote.ObjectHandle;

import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.fj;
import com.google.android.gms.internal.ads.lz;

public final class OutOfContextTesterCreatorProxy extends dj {
    public OutOfContextTesterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public final OutOfContextTester createOutOfContextTester(ObjectHandle handle, lz factory) {
        OutOfContextTester outOfContextTester;
        Parcel parcel = h0();
        fj.e(parcel, handle);
        fj.e(parcel, factory);
        parcel.writeInt(243799000);
        Parcel reply = i0(parcel, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder gives null. A local object already implementing OutOfContextTester is used
        // directly; otherwise the binder is wrapped in an OutOfContextTesterProxy.
        if (readStrongBinder == null) {
            outOfContextTester = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (queryLocalInterface instanceof OutOfContextTester) {
                outOfContextTester = (OutOfContextTester) queryLocalInterface;
            } else {
                outOfContextTester = new OutOfContextTesterProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return outOfContextTester;
    }
}
