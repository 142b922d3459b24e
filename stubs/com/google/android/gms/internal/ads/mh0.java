// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class mh0 {
    public Executor u;
}
