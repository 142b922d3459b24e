// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface o20 {
    k20 Y(IObjectWrapper a, lz b) throws RemoteException;
}
