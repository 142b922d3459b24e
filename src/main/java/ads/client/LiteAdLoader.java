/*
 * Binder interface to load an AdRequestParcel, optionally with an int mode, and to query the
 * loaded state, adapter class and ad source.
 */
package ads.client;

import android.os.IInterface;

public interface LiteAdLoader extends IInterface {
    
    String getMediationAdapterClassName();
    String getAdSourceName();
    boolean isLoaded();
    void loadAd(AdRequestParcel request);
    void loadAdWithMode(AdRequestParcel request, int mode);
    
}
