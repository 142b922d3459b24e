// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class vf0 {
    public Context t;
    public dy0 G;
}
