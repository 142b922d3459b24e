// Stand-in for measurement SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.measurement;

public final class vb {
    public static vb u;

    public vb t;

    public Object a() {
        return null;
    }
}
