/*
 * Binder interface that hands out the lite SDK version parcel and an lz adapter creator.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.lz;

public interface LiteSdkInfoBinder extends IInterface {
    
    VersionInfoParcelable getLiteSdkVersion();
    lz getAdapterCreator();
    
}
