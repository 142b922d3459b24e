/*
 * Parcelable request record that writes its eight values as numbered fields 1 to 8 and uses
 * AdRequestCreator as its CREATOR for the reading side.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.h1_2;

import parcel.BaseParcel;

public final class AdRequestParcel2 extends BaseParcel {

    public static final Parcelable.Creator<AdRequestParcel2> CREATOR = new AdRequestCreator();
    public final String adUnitId;
    /**
     * timestamp and adSize are not final, so they can be changed after construction; every other
     * field is fixed.
     */
    public long timestamp;
    public ResponseInfoParcel adSize;
    public final Bundle extras;
    public final String contentUrl;
    public final String requestAgent;
    public final String mediationTag;
    public final String appVersion;

    public AdRequestParcel2(String adUnitId, long timestamp, ResponseInfoParcel adSize, Bundle extras, String contentUrl, String requestAgent, String mediationTag, String appVersion) {
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
        this.adSize = adSize;
        this.extras = extras;
        this.contentUrl = contentUrl;
        this.requestAgent = requestAgent;
        this.mediationTag = mediationTag;
        this.appVersion = appVersion;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value d returned here is passed to the closing call after the last field, so every
        // field write has to stay between the two calls.
        final int d = h1_2.D(parcel, 20293);
        h1_2.x(parcel, 1, adUnitId);
        h1_2.v(parcel, 2, timestamp);
        // adSize is written as a nested parcelable, with the caller's flags passed through.
        h1_2.w(parcel, 3, adSize, flags);
        h1_2.r(parcel, 4, extras);
        h1_2.x(parcel, 5, contentUrl);
        h1_2.x(parcel, 6, requestAgent);
        h1_2.x(parcel, 7, mediationTag);
        h1_2.x(parcel, 8, appVersion);
        h1_2.Q(parcel, d);
    }
}
