// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class e92 {
    public ga2 c;
    public ha2 d;

    public void a(int a) {
    }

    public void b(int a) {
    }

    public ia2 c() {
        return null;
    }
}
