// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class nx0 {
    public Object w;

    public void a(int a) {
    }

    public void b(int a) {
    }

    public void c() {
    }

    public x42 d() {
        return null;
    }
}
