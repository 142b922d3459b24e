/*
 * Offers three ways to get a banner for one context, ad size and ad unit id: a remote call on a
 * ClientApi, a local call to the client factory's banner factory, or a bare BannerAdView once
 * ClientFactory has validated the "banner" ad type.
 */
package ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.lz;

public final class BannerCreator extends CreatorBase {
    
    public final lz adapterCreator;
    public final AdSizeParcel adSize;
    public final String adUnitId;
    public final Context context;
    public final ClientFactory clientFactory;
    
    @Override
    public final Object createRemote(ClientApi clientApi) {
        // The remote path passes 243799000 as its last argument and the local path passes 1; both
        // pass the same four stored values.
        return clientApi.createBanner(new wrapper.ObjectWrapper<>(context), adSize, adUnitId, adapterCreator, 243799000);
    }
    
    @Override
    public final Object createLocal() {
        return clientFactory.bannerFactory.createBanner(context, adSize, adUnitId, adapterCreator, 1);
    }
    
    public BannerCreator(ClientFactory clientFactory,
                         Context context,
                         AdSizeParcel adSize,
                         String adUnitId,
                         iz adapterCreator) {
        super();
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
        this.clientFactory = clientFactory;
    }
    
    @Override
    public final Object createFallback() {
        ClientFactory.validateAdType(context, "banner");
        return new BannerAdView();
    }
}
