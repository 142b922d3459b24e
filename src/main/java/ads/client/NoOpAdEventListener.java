/*
 * Implementation of qs in which every callback does nothing; z returns null for any name, so
 * callers of z must cope with a null handle. Y0 is synchronized, so it still takes this object's
 * lock though its body is empty.
 */
package ads.client;

import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.qs;

import wrapper.ObjectHandle;
import wrapper.WrappedObject;

public final class NoOpAdEventListener extends qs {

    @Override
    public final void X1(ObjectHandle handle) {
    }

    @Override
    public final ObjectHandle z(String s) {
        return null;
    }

    @Override
    public final synchronized void Y0(ObjectHandle handle) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void C2(ks ks) {
    }

    @Override
    public final void x0(ObjectHandle handle) {
    }

    @Override
    public final void y2(ObjectHandle handle) {
    }

    @Override
    public final void E3(ObjectHandle handle, String s) {
    }

    @Override
    public final void h2(WrappedObject wrapped, int n) {
    }
}
