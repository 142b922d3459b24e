// Stand-in for measurement SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.measurement;

public final class lb {
    public static lb u;

    public lb a() {
        return null;
    }

    public Object h() {
        return null;
    }
}
