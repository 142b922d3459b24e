/*
 * Binder callback interface signalling ad load success, or failure with a ResponseInfoParcel.
 */
package ads.client;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
    void onAdLoaded();

    void onAdFailedToLoad(ResponseInfoParcel error);
}
