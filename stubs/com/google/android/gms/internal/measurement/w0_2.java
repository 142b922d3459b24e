// Stand-in for measurement SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.measurement;

public interface w0_2 {
}
