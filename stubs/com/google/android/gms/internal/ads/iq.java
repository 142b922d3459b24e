// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class iq {
    public AtomicBoolean b;
    public Context c;
    public dy0 d;
    public Object f;
}
