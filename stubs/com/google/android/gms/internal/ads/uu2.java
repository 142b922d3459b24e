// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.AppInfo;
import app.measurement.ServiceBridge;

public final class uu2 implements Runnable {
    public final ServiceBridge a;
    public final AtomicReference b;
    public final String c;
    public final String d;
    public final AppInfo e;
    public final boolean f;

    public uu2(ServiceBridge a, AtomicReference b, String c, String d, AppInfo e, boolean f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void run() {
    }
}
