// Stand-in for Play services client library code that can't be had here: declarations only.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

public final class Status {
    /**
     * Null here, unlike the library's working creator.
     */
    public static Parcelable.Creator<Status> CREATOR;

    public final int t;
    public final String u;
    public final PendingIntent v;
    public final Object w;

    public Status(int t, String u, PendingIntent v, Object w) {
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
