/*
 * Turns a Binder call from the AppSet service into a result for a waiting taskSource. The
 * constructor attaches the IAppSetIdCallback descriptor so that incoming transactions can be
 * checked against it. onTransact handles only code 1, which carries an optional Status and an
 * optional info parcel.
 */
package appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes up to 16777215, the last user transaction code, must carry the interface token.
        // Higher codes go to Binder's own handling first.
        if (code <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, parcel, reply, flags)) {
            return true;
        }
        if (code != 1) {
            return false;
        }
        int ignored = b_2.a;
        // Each object is preceded by an int flag; a zero flag means the object is absent, and the
        // value becomes null.
        Status status = parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel);
        b4.e parcelInfo = parcel.readInt() != 0 ? b4.e.CREATOR.createFromParcel(parcel) : null;
        // Code 1 works only when this stub is an AppSetTaskCallback, because the taskSource is
        // read from that subclass.
        AppSetTaskCallback appSetTaskCallback = (AppSetTaskCallback) this;
        b4.b_2 info = parcelInfo == null ? null : new b4.b_2(parcelInfo.t, parcelInfo.u);
        // A Status whose t is zero or below counts as success, and info is passed to taskSource.b.
        // Otherwise the Status is wrapped in a g4.b_2 and passed to taskSource.a.
        boolean succeeded = status.t <= 0;
        f5.j_2 taskSource = appSetTaskCallback.taskSource;
        if (succeeded) {
            taskSource.b(info);
        } else {
            taskSource.a(new g4.b_2(status));
        }
        return true;
    }
}
