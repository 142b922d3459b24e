/*
 * Receiving side of the load callback: n4 maps method code 1 to onAdLoaded and 2 to
 * onAdFailedToLoad, and leaves both for subclasses to implement.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.fj;

public abstract class AdLoadCallbackStub extends ej implements AdLoadCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    public final boolean n4(int code, Parcel parcel, Parcel reply) {
        if (code == 1) {
            onAdLoaded();
        } else if (code != 2) {
            // Other codes return false and write no reply.
            return false;
        } else {
            ResponseInfoParcel error = (ResponseInfoParcel) fj.a(parcel, ResponseInfoParcel.CREATOR);
            fj.b(parcel);
            onAdFailedToLoad(error);
        }
        reply.writeNoException();
        return true;
    }
}
