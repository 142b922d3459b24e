// Stand-in for measurement SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.measurement;

public final class ba_2 {
    public static ba_2 u;

    public ba_2 a() {
        return null;
    }

    public Object j() {
        return null;
    }

    public Object m() {
        return null;
    }
}
