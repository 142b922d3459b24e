// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicBoolean;

public class qp1 {
    public AtomicBoolean l;
    public G g;
    public Object e;

    public interface G {
        void M3(Object a) throws RemoteException;
    }
}
