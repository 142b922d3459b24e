/*
 * Binder proxy for the IMuteThisAdListener descriptor whose onAdMuted sends transaction code 1
 * without writing any arguments of its own.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.dj;

public final class MuteThisAdListenerProxy extends dj implements MuteListener {

    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onAdMuted() {
        Parcel data = this.h0();
        super.u0(data, 1);
    }
}
