// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.Map;

public class vs0 {
    public A a;
    public B b;
    public C c;
    public px e;
    public Map f;

    public interface A {
        void L2(zs a) throws RemoteException;
    }

    public interface B {
        void a4(xs a) throws RemoteException;
    }

    public interface C {
        void j2(bu a) throws RemoteException;
    }
}
