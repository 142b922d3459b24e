/*
 * Client-side proxy for full-screen content events. Each method builds a parcel with h0 and hands
 * it to u0 with its own method code, 1 through 5, so the receiving side can tell the events apart.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.fj;

public final class FullScreenContentCallbackProxy extends dj implements FullScreenContentCallback {
    public FullScreenContentCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override // ads.client.FullScreenContentCallback
    public final void onAdImpression() {
        u0(h0(), 5);
    }

    @Override // ads.client.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        u0(h0(), 3);
    }

    @Override // ads.client.FullScreenContentCallback
    public final void onAdClicked() {
        u0(h0(), 4);
    }

    @Override // ads.client.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        u0(h0(), 2);
    }

    @Override // ads.client.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(ResponseInfoParcel error) {
        // Only the failure event carries data: the error is written into the parcel, while the
        // other events send the parcel unchanged.
        Parcel parcel = h0();
        fj.c(parcel, error);
        u0(parcel, 1);
    }
}
