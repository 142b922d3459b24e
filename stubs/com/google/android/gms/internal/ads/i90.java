// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class i90 {
    public void c(String a, String[] b) {
    }

    public void e() {
    }
}
