// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public final class m80 {
    public final String a;
    public final int b;

    public m80(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
