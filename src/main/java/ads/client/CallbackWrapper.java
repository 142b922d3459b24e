package ads.client;

/**
 * Forwards binder callbacks to a c_2.
 */
public final class CallbackWrapper extends AdLoadCallbackStub {
    public final androidx.activity.result.c_2 callback;
    public final Object argument;

    public CallbackWrapper(androidx.activity.result.c_2 callback, Object argument) {
        this.callback = callback;
        this.argument = argument;
    }

    @Override // ads.client.AdLoadCallback
    public final void onAdLoaded() {
        androidx.activity.result.c_2 callback = this.callback;
        // Both callback and argument must be non-null, or the load event is dropped.
        if (callback != null) {
            Object argument = this.argument;
            if (argument != null) {
                callback.p(argument);
            }
        }
    }

    @Override // ads.client.AdLoadCallback
    public final void onAdFailedToLoad(ResponseInfoParcel error) {
        androidx.activity.result.c_2 callback = this.callback;
        // Failure is forwarded even without an argument; error must be non-null.
        if (callback != null) {
            callback.m(error.toResponseInfo());
        }
    }
}
