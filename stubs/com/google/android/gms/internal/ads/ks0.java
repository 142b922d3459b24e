// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

public class ks0 {
    public os0 k;
    public vs0 o;
    public ll2 p;
    public ll2 q;
    public ll2 r;
    public ll2 s;
    public ll2 t;

    public void r() {
    }

    public void y(String a, boolean b) {
    }

    public void e(String a) {
    }
}
