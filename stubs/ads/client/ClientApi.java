// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import com.google.android.gms.internal.ads.lz;

import wrapper.IObjectWrapper;

public interface ClientApi {
    Object createBanner(IObjectWrapper context, AdSizeParcel adSize, String adUnitId, lz adapterCreator, int version);

    Object createOfflineUtils(IObjectWrapper context, lz adapterCreator, int version);
}
