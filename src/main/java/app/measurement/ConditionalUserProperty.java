/*
 * Holds one conditional user property together with its trigger, timeout and expiry events, and
 * writes it to an Android Parcel as numbered fields, leaving reading to the CREATOR object.
 * Instances are built either field by field or as a copy of another instance. Most fields stay
 * public and mutable, while the creation timestamp and the trigger and expired events are fixed
 * once constructed.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.datastore.preferences.protobuf.h1_2;

import common.Guard;
import parcel.ParcelableBase;

public final class ConditionalUserProperty extends ParcelableBase {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ConditionalUserPropertyCreator();
    public boolean active;
    public String appId;
    public final long creationTimestamp;
    public final EventRecord expiredEvent;
    public EventRecord timedOutEvent;
    public long timeToLive;
    public final EventRecord triggerEvent;
    public String triggerEventName;
    public long triggerTimestamp;
    public AttributeParcel payload;
    public String type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from this first h1_2 call is handed to the closing h1_2.Q call, so every field
        // write must stay between the two. Ids run from 2 to 12 and id 1 is never written;
        // changing an id changes the parcel layout that readers of this object depend on.
        int start = h1_2.D(parcel, 20293);
        h1_2.x(parcel, 2, this.appId);
        h1_2.x(parcel, 3, this.type);
        h1_2.w(parcel, 4, this.payload, flags);
        h1_2.v(parcel, 5, this.timeToLive);
        h1_2.q(parcel, 6, this.active);
        h1_2.x(parcel, 7, this.triggerEventName);
        h1_2.w(parcel, 8, this.triggerEvent, flags);
        h1_2.v(parcel, 9, this.triggerTimestamp);
        h1_2.w(parcel, 10, this.timedOutEvent, flags);
        h1_2.v(parcel, 11, this.creationTimestamp);
        h1_2.w(parcel, 12, this.expiredEvent, flags);
        h1_2.Q(parcel, start);
    }

    /**
     * Makes a shallow copy: payload and the three event objects are shared with the source rather
     * than duplicated, so changing them through either instance affects both. The source goes
     * through Guard.requireNotNull before any field is read.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        Guard.requireNotNull(conditionalUserProperty);
        this.appId = conditionalUserProperty.appId;
        this.type = conditionalUserProperty.type;
        this.payload = conditionalUserProperty.payload;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.triggerEvent = conditionalUserProperty.triggerEvent;
        this.triggerTimestamp = conditionalUserProperty.triggerTimestamp;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.creationTimestamp = conditionalUserProperty.creationTimestamp;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }

    public ConditionalUserProperty(String appId, String type, AttributeParcel payload, long timeToLive, boolean active, String triggerEventName, EventRecord triggerEvent, long triggerTimestamp, EventRecord timedOutEvent, long creationTimestamp, EventRecord expiredEvent) {
        this.appId = appId;
        this.type = type;
        this.payload = payload;
        this.timeToLive = timeToLive;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggerTimestamp = triggerTimestamp;
        this.timedOutEvent = timedOutEvent;
        this.creationTimestamp = creationTimestamp;
        this.expiredEvent = expiredEvent;
    }
}
