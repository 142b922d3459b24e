/*
 * Holds one ad request in final fields that can be written to a Parcel and compared by value. The
 * constructor stores each argument as given, except that a null extras, networkExtras or
 * customTargetingKeys becomes an empty instance. writeToParcel emits every field under its own
 * numeric tag. matchesRequest compares the request fields one by one, and equals adds refreshTime
 * on top of it. A parcel made by AdRequestBuilder shares that builder's bundles and lists.
 */
package ads.client;

public final class AdRequestParcel extends parcelable.ParcelableBase {

    /**
     * The Android platform looks up this public static CREATOR field by name to rebuild instances
     * from a Parcel, so its name and modifiers have to stay as they are.
     */
    public static final android.os.Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    
    /**
     * Written first, under tag 1, and compared first in matchesRequest; AdRequestBuilder always
     * passes 8 here.
     */
    public final int versionCode;
    @Deprecated
    public final long timestamp;
    /**
     * Never null after construction, because the constructor swaps a null argument for an empty
     * Bundle.
     */
    public final android.os.Bundle extras;
    @Deprecated
    public final int tagForChildDirected;
    /**
     * Stored as passed, so it may be null; AdRequestBuilder hands over its own list, not a copy.
     */
    public final java.util.List testDevices;
    public final boolean manualImpressions;
    public final int orientation;
    public final boolean useContentLinks;
    public final String contentUrl;
    public final AdSizeDetailsParcel adSize;
    public final android.location.Location location;
    public final String requestId;
    /**
     * Like extras, never null after construction.
     */
    public final android.os.Bundle networkExtras;
    /**
     * Unlike extras and networkExtras, stored as passed, so it can be null.
     */
    public final android.os.Bundle pluginExtras;
    public final java.util.List keywords;
    public final String mediationId;
    public final String adUnitId;
    @Deprecated
    public final boolean isTestRequest;
    public final StringPairParcel videoOptions;
    public final int requestType;
    public final String userAgent;
    /**
     * Never null after construction; a null argument becomes an empty ArrayList.
     */
    public final java.util.List customTargetingKeys;
    public final int maxAdContentRating;
    public final String contentTag;
    public final int requestFlags;
    /**
     * The only field that separates equals from matchesRequest; AdRequestBuilder fills it from its
     * own timestamp field.
     */
    public final long refreshTime;
    
    @Override
    public final int hashCode() {
        // Includes refreshTime, matching equals(). videoOptions is in neither hashCode nor equals,
        // so two parcels that differ only there are equal and hash alike. The bundles are left out:
        // a Bundle hashes by identity, while equals compares their content.
        return java.util.Arrays.hashCode(new Object[]{versionCode, timestamp, tagForChildDirected, testDevices, manualImpressions, orientation, useContentLinks, contentUrl, adSize, location, requestId, keywords, mediationId, adUnitId, isTestRequest, requestType, userAgent, customTargetingKeys, maxAdContentRating, contentTag, requestFlags, refreshTime});
    }
    
    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        // The position returned by D is handed back to Q after the last field, so every field
        // write has to stay between these two calls.
        int position = androidx.datastore.preferences.protobuf.h1_2.D(parcel, 20293);
        // Tags run from 1 to 26 in field declaration order, and the helper follows the Java type:
        // u for int, v for long, r for Bundle, z for List, q for boolean, x for String, and w,
        // which also gets flags, for the parcelable and Location fields. Renumbering a tag changes
        // where that field sits in the written data.
        androidx.datastore.preferences.protobuf.h1_2.u(parcel, 1, versionCode);
        androidx.datastore.preferences.protobuf.h1_2.v(parcel, 2, timestamp);
        androidx.datastore.preferences.protobuf.h1_2.r(parcel, 3, extras);
        androidx.datastore.preferences.protobuf.h1_2.u(parcel, 4, tagForChildDirected);
        androidx.datastore.preferences.protobuf.h1_2.z(parcel, 5, testDevices);
        androidx.datastore.preferences.protobuf.h1_2.q(parcel, 6, manualImpressions);
        androidx.datastore.preferences.protobuf.h1_2.u(parcel, 7, orientation);
        androidx.datastore.preferences.protobuf.h1_2.q(parcel, 8, useContentLinks);
        androidx.datastore.preferences.protobuf.h1_2.x(parcel, 9, contentUrl);
        androidx.datastore.preferences.protobuf.h1_2.w(parcel, 10, adSize, flags);
        androidx.datastore.preferences.protobuf.h1_2.w(parcel, 11, location, flags);
        androidx.datastore.preferences.protobuf.h1_2.x(parcel, 12, requestId);
        androidx.datastore.preferences.protobuf.h1_2.r(parcel, 13, networkExtras);
        androidx.datastore.preferences.protobuf.h1_2.r(parcel, 14, pluginExtras);
        androidx.datastore.preferences.protobuf.h1_2.z(parcel, 15, keywords);
        androidx.datastore.preferences.protobuf.h1_2.x(parcel, 16, mediationId);
        androidx.datastore.preferences.protobuf.h1_2.x(parcel, 17, adUnitId);
        androidx.datastore.preferences.protobuf.h1_2.q(parcel, 18, isTestRequest);
        androidx.datastore.preferences.protobuf.h1_2.w(parcel, 19, videoOptions, flags);
        androidx.datastore.preferences.protobuf.h1_2.u(parcel, 20, requestType);
        androidx.datastore.preferences.protobuf.h1_2.x(parcel, 21, userAgent);
        androidx.datastore.preferences.protobuf.h1_2.z(parcel, 22, customTargetingKeys);
        androidx.datastore.preferences.protobuf.h1_2.u(parcel, 23, maxAdContentRating);
        androidx.datastore.preferences.protobuf.h1_2.x(parcel, 24, contentTag);
        androidx.datastore.preferences.protobuf.h1_2.u(parcel, 25, requestFlags);
        androidx.datastore.preferences.protobuf.h1_2.v(parcel, 26, refreshTime);
        androidx.datastore.preferences.protobuf.h1_2.Q(parcel, position);
        return;
    }
    
    /**
     * Stores each argument with no checks and no copies. Only the three null substitutions below
     * change a value, so all other references, lists and bundles stay shared with the caller.
     */
    public AdRequestParcel(int versionCode,
                           long timestamp,
                           android.os.Bundle extras,
                           int tagForChildDirected,
                           java.util.List testDevices,
                           boolean manualImpressions,
                           int orientation,
                           boolean useContentLinks,
                           String contentUrl,
                           AdSizeDetailsParcel adSize,
                           android.location.Location location,
                           String requestId,
                           android.os.Bundle networkExtras,
                           android.os.Bundle pluginExtras,
                           java.util.List keywords,
                           String mediationId,
                           String adUnitId,
                           boolean isTestRequest,
                           StringPairParcel videoOptions,
                           int requestType,
                           String userAgent,
                           java.util.List customTargetingKeys,
                           int maxAdContentRating,
                           String contentTag,
                           int requestFlags,
                           long refreshTime) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // The parameter is reassigned before the final field is set once; a null extras becomes a
        // new empty Bundle, so writeToParcel and matchesRequest never see null here.
        extras = (extras != null) ? extras : (new android.os.Bundle());
        this.extras = extras;
        this.tagForChildDirected = tagForChildDirected;
        this.testDevices = testDevices;
        this.manualImpressions = manualImpressions;
        this.orientation = orientation;
        this.useContentLinks = useContentLinks;
        this.contentUrl = contentUrl;
        this.adSize = adSize;
        this.location = location;
        this.requestId = requestId;
        networkExtras = (networkExtras != null) ? networkExtras : (new android.os.Bundle());
        this.networkExtras = networkExtras;
        this.pluginExtras = pluginExtras;
        this.keywords = keywords;
        this.mediationId = mediationId;
        this.adUnitId = adUnitId;
        this.isTestRequest = isTestRequest;
        this.videoOptions = videoOptions;
        this.requestType = requestType;
        this.userAgent = userAgent;
        // AdRequestBuilder always passes a list here, but a direct call with null stores an empty
        // ArrayList instead.
        customTargetingKeys = (customTargetingKeys != null) ? customTargetingKeys : (new java.util.ArrayList());
        this.customTargetingKeys = customTargetingKeys;
        this.maxAdContentRating = maxAdContentRating;
        this.contentTag = contentTag;
        this.requestFlags = requestFlags;
        this.refreshTime = refreshTime;
        return;
    }
    
    /**
     * Determine whether this AdRequestParcel matches another (don't care about refresh time).
     *
     * @param object
     * The other object to compare to.
     * @return True if the two objects represent equal AdRequestParcels (don't care about refresh
     * time).
     */
    public final boolean matchesRequest(Object object) {
        // Starts false, so an argument that is not an AdRequestParcel, null included, returns
        // false without any field check.
        var isEqual = false;
        do {
            if(!(object instanceof AdRequestParcel)) break;
            
            var other = (AdRequestParcel) object;
            // Set to true once the type matches; each failed check below resets it and leaves the
            // inner loop, so the comparison stops at the first differing field.
            isEqual = true;
            // Fields are compared in declaration order: primitives with !=, the three bundles with
            // BundleUtils.equal, and every other compared reference field with ObjectUtils.equal.
            do {
                if(versionCode != other.versionCode) {
                    isEqual = false;
                    break;
                }
                if(timestamp != other.timestamp) {
                    isEqual = false;
                    break;
                }
                if(measurement.BundleUtils.equal(extras, other.extras) == false) {
                    isEqual = false;
                    break;
                }
                if(tagForChildDirected != other.tagForChildDirected) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(testDevices, other.testDevices) == false) {
                    isEqual = false;
                    break;
                }
                if(manualImpressions != other.manualImpressions) {
                    isEqual = false;
                    break;
                }
                if(orientation != other.orientation) {
                    isEqual = false;
                    break;
                }
                if(useContentLinks != other.useContentLinks) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(contentUrl, other.contentUrl) == false) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(adSize, other.adSize) == false) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(location, other.location) == false) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(requestId, other.requestId) == false) {
                    isEqual = false;
                    break;
                }
                if(measurement.BundleUtils.equal(networkExtras, other.networkExtras) == false) {
                    isEqual = false;
                    break;
                }
                if(measurement.BundleUtils.equal(pluginExtras, other.pluginExtras) == false) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(keywords, other.keywords) == false) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(mediationId, other.mediationId) == false) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(adUnitId, other.adUnitId) == false) {
                    isEqual = false;
                    break;
                }
                if(isTestRequest != other.isTestRequest) {
                    isEqual = false;
                    break;
                }
                if(requestType != other.requestType) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(userAgent, other.userAgent) == false) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(customTargetingKeys, other.customTargetingKeys) == false) {
                    isEqual = false;
                    break;
                }
                if(maxAdContentRating != other.maxAdContentRating) {
                    isEqual = false;
                    break;
                }
                if(common.ObjectUtils.equal(contentTag, other.contentTag) == false) {
                    isEqual = false;
                    break;
                }
                // requestFlags is the last check; refreshTime, the only field declared after it,
                // is left to equals.
                if(requestFlags != other.requestFlags) {
                    isEqual = false;
                    break;
                }
            } while(false);
        } while(false);
        
        return isEqual;
    }
    
    @Override
    public final boolean equals(Object object) {
        // Example: two parcels that agree field by field but carry refreshTime 0 and 5 pass
        // matchesRequest, fail the refreshTime check and return false.
        var isEqual = false;
        do {
            if(!(object instanceof AdRequestParcel)) break;
            
            var other = (AdRequestParcel) object;
            do {
                // All fields other than refreshTime are delegated to matchesRequest, so a field
                // added there is picked up here too. hashCode lists its fields separately and has
                // to be kept in step with equals by hand.
                if(!matchesRequest(object)) break;
                if(refreshTime != other.refreshTime) break;
                
                isEqual = true;
            } while(false);
        } while(false);
        
        return isEqual;
    }
}
