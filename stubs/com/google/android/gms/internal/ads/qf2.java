// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class qf2 {
    public Object u;

    public void k() {
    }

    public Object i() {
        return null;
    }
}
