// Stand-in for ad SDK library code that can't be had here: declarations only.
package content;

import com.google.android.gms.internal.ads.zj;

public class ContentFetcher {
    public boolean enabled;
    public Object lock;
    public zj content;

    public boolean hasCachedContent() {
        return false;
    }

    public boolean hasCachedAds() {
        return false;
    }
}
