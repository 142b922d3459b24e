/*
 * Carries one response's version, adapter class name and adapter name, plus an optional nested
 * response and an optional binder, and converts itself into result objects. toAdapterResponseInfo
 * builds an ErrorInfo chain, while toResponseInfo builds a LoadError that also wraps the binder as
 * a ResponseInfoBinder. writeToParcel writes the same five fields under tags 1 to 5.
 */
package ads.client;

public final class ResponseInfoParcel extends parcelable.ParcelableBase {
    
    public static final android.os.Parcelable.Creator<ResponseInfoParcel> CREATOR = new ResponseInfoParcelCreator();
    
    public final int versionCode;
    public final String adapterClassName;
    public final String adapterName;
    /**
     * Not final, unlike the first three fields, so it can be replaced after construction; both
     * converters read it once into a local.
     */
    public ResponseInfoParcel nestedResponseInfo;
    public android.os.IBinder responseBinder;
    
    public final result.ErrorInfo toAdapterResponseInfo() {
        var info = (result.ErrorInfo) null;
        var nested = nestedResponseInfo;
        // Only one nested level is copied: for A holding B holding C, the result is ErrorInfo(A,
        // ErrorInfo(B, null)), and C is dropped.
        if(nested != null) info = new result.ErrorInfo(nested.versionCode, nested.adapterClassName, nested.adapterName, null);
        info = new result.ErrorInfo(versionCode, adapterClassName, adapterName, info);
        
        return info;
    }
    
    public final result.LoadError toResponseInfo() {
        var info = (result.ErrorInfo) null;
        var nested = nestedResponseInfo;
        if(nested != null) info = new result.ErrorInfo(nested.versionCode, nested.adapterClassName, nested.adapterName, null);
        var responseInfo = (ResponseInfoBinder) null;
        if(responseBinder != null) {
            // Uses the local object when the binder lives in this process and implements
            // ResponseInfoBinder, and wraps it in a ResponseInfoStub otherwise; with no binder,
            // the LoadError gets null instead of a ResponseInfoWrapper.
            var queryInterface = responseBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if(queryInterface instanceof ResponseInfoBinder) responseInfo = (ResponseInfoBinder) queryInterface;
            else responseInfo = new ResponseInfoStub(responseBinder);
        }
        return new result.LoadError(versionCode, adapterClassName, adapterName, info, responseInfo != null ? new result.ResponseInfoWrapper(responseInfo) : null);
    }
    
    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        int position = androidx.datastore.preferences.protobuf.h1_2.D(parcel, 20293);
        androidx.datastore.preferences.protobuf.h1_2.u(parcel, 1, versionCode);
        androidx.datastore.preferences.protobuf.h1_2.x(parcel, 2, adapterClassName);
        androidx.datastore.preferences.protobuf.h1_2.x(parcel, 3, adapterName);
        androidx.datastore.preferences.protobuf.h1_2.w(parcel, 4, nestedResponseInfo, flags);
        androidx.datastore.preferences.protobuf.h1_2.t(parcel, 5, responseBinder);
        androidx.datastore.preferences.protobuf.h1_2.Q(parcel, position);
        
        return;
    }
    
    public ResponseInfoParcel(int versionCode,
                              String adapterClassName,
                              String adapterName,
                              ResponseInfoParcel nestedResponseInfo,
                              android.os.IBinder responseBinder) {
        this.versionCode = versionCode;
        this.adapterClassName = adapterClassName;
        this.adapterName = adapterName;
        this.nestedResponseInfo = nestedResponseInfo;
        this.responseBinder = responseBinder;
    }
}
