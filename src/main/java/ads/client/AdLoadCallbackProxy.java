/*
 * Sends load callback events across a binder: each method fills a parcel from h0 and passes it to
 * u0 with a method code, 1 for loaded and 2 for failed with the error written in. These are the
 * codes AdLoadCallbackStub dispatches on.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.fj;

public final class AdLoadCallbackProxy extends dj implements AdLoadCallback {
    public AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override // ads.client.AdLoadCallback
    public final void onAdLoaded() {
        u0(h0(), 1);
    }

    @Override // ads.client.AdLoadCallback
    public final void onAdFailedToLoad(ResponseInfoParcel error) {
        Parcel parcel = h0();
        fj.c(parcel, error);
        u0(parcel, 2);
    }
}
