// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class as implements ms {
    public final Drawable a;
    public final Uri b;
    public final double c;
    public final int d;
    public final int e;

    public as(Drawable a, Uri b, double c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
