// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface os0 {
    int D() throws RemoteException;

    String a();

    Object Q();
}
