// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public interface jx0 {
    void c();

    void h(MotionEvent a);

    void e_4(Object a);
}
