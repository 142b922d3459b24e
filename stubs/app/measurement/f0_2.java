// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

import com.google.android.gms.internal.ads.m80;

public final class f0_2 {
    public static m80 v;
}
