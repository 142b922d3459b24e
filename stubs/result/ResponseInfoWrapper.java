// Stand-in for ad SDK library code that can't be had here: declarations only.
package result;

import ads.client.ResponseInfoBinder;

public final class ResponseInfoWrapper {
    public final ResponseInfoBinder binder;

    public ResponseInfoWrapper(ResponseInfoBinder binder) {
        this.binder = binder;
    }
}
