// Stand-in for measurement SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.measurement;

public final class a_2 {
    public final String a;
    public final long b;
    public final Object c;

    public a_2(String a, long b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public a_2 clone() {
        return null;
    }
}
