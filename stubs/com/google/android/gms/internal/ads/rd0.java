// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class rd0 implements vl2 {
    public Context a() {
        return null;
    }
}
