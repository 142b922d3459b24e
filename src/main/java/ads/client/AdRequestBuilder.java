/*
 * Collects request settings in public mutable fields and turns them into an AdRequestParcel with
 * build(), which fills every setting the builder lacks with a fixed default.
 */
package ads.client;

public final class AdRequestBuilder {
    
    public android.os.Bundle extras = (new android.os.Bundle());
    public java.util.List testDevices = new java.util.ArrayList();
    public boolean manualImpressions = false;
    public int orientation = -1;
    public final android.os.Bundle networkExtras = (new android.os.Bundle());
    public final android.os.Bundle pluginExtras = (new android.os.Bundle());
    public final java.util.ArrayList keywords = (new java.util.ArrayList());
    public int requestType = -1;
    public String contentUrl = null;
    public final java.util.ArrayList customTargetingKeys = (new java.util.ArrayList());
    public int refreshInterval = 60000;
    public long timestamp = 0;
    
    /**
     * Arguments are positional: contentUrl lands in the parcel's userAgent slot, refreshInterval
     * in maxAdContentRating and timestamp in refreshTime. The bundles and lists are passed by
     * reference, so later edits to the builder show in the built parcel.
     */
    public final AdRequestParcel build() {
        return new AdRequestParcel(8, -1L, extras, -1, testDevices, manualImpressions, orientation, false, null, null, null, null, networkExtras, pluginExtras, keywords, null, null, false, null, requestType, contentUrl, customTargetingKeys, refreshInterval, null, 0, timestamp);
    }
}
