package ads.client;

/**
 * Forwards binder callbacks to the ad SDK's load callback.
 */
public final class CallbackWrapper extends AdLoadCallbackStub {
    public final com.google.android.gms.ads.AdLoadCallback callback;
    public final Object argument;

    public CallbackWrapper(com.google.android.gms.ads.AdLoadCallback callback, Object argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override // ads.client.AdLoadCallback
    public final void onAdLoaded() {
        com.google.android.gms.ads.AdLoadCallback callback = this.callback;
        // Both callback and argument must be non-null, or the load event is dropped.
        if (callback != null) {
            Object argument = this.argument;
            if (argument != null) {
                callback.onAdLoaded(argument);
            }
        }
    }

    @Override // ads.client.AdLoadCallback
    public final void onAdFailedToLoad(ResponseInfoParcel error) {
        com.google.android.gms.ads.AdLoadCallback callback = this.callback;
        // Failure is forwarded even without an argument; error must be non-null.
        if (callback != null) {
            callback.onAdFailedToLoad(error.toResponseInfo());
        }
    }
}
