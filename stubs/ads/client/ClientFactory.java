// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.lz;

public class ClientFactory {
    public BannerFactory bannerFactory;

    public static void validateAdType(Context context, String adType) {
    }

    public interface BannerFactory {
        Object createBanner(Context context, AdSizeParcel adSize, String adUnitId, lz adapterCreator, int mode);
    }
}
