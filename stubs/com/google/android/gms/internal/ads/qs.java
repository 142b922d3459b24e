// Stand-in for ad SDK library code that can't be had here: declarations only.
package com.google.android.gms.internal.ads;

import wrapper.ObjectHandle;
import wrapper.WrappedObject;

public abstract class qs {
    public abstract void X1(ObjectHandle a);

    public abstract ObjectHandle z(String a);

    public abstract void Y0(ObjectHandle a);

    public abstract void c();

    public abstract void C2(ks a);

    public abstract void x0(ObjectHandle a);

    public abstract void y2(ObjectHandle a);

    public abstract void E3(ObjectHandle a, String b);

    public abstract void h2(WrappedObject a, int b);
}
