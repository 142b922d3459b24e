/*
 * Keeps a single slot, _state, that is changed only through the field updater a. Null means free,
 * f0_2.v means claimed, and a g9.h_2 means a continuation is parked there. Method a claims a free
 * slot, b parks a continuation in place of the marker or resumes it at once, and c clears the
 * slot.
 */
package j9;

import app.measurement.f0_2;
import app.measurement.g0_2;

import com.google.android.gms.internal.ads.m80;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class m_2 extends k9.c_2 {
    public static final AtomicReferenceFieldUpdater a = AtomicReferenceFieldUpdater.newUpdater(m_2.class, Object.class,
            "_state");
    private volatile Object _state;

    @Override
    public final boolean a(Object o) {
        AtomicReferenceFieldUpdater updater = a;
        boolean allocated;
        // Returns false while the slot is non-null, so a second claim fails until c resets it to
        // null.
        if (updater.get(this) != null) {
            allocated = false;
        } else {
            updater.set(this, f0_2.v);
            allocated = true;
        }
        return allocated;
    }

    public final Object b(p8.d_2 continuation) {
        int parked = 1;
        g9.h_2 cancellable = new g9.h_2<>(1, g0_2.c(continuation));
        cancellable.u();
        m80 empty = f0_2.v;
        // Park the continuation in the slot; resume at once if the state has already changed
        while (true) {
            AtomicReferenceFieldUpdater updater = a;
            if (updater.compareAndSet(this, empty, cancellable)) {
                break;
            }
            // The swap failed and the marker is gone, so another value replaced it; the
            // continuation is resumed with n8.g_2.a instead of being parked.
            if (updater.get(this) != empty) {
                parked = 0;
                break;
            }
        }
        if (parked == 0) {
            cancellable.f(n8.g_2.a);
        }
        Object result = cancellable.t();
        // Passes the suspension marker back if the continuation has not resumed yet; otherwise it
        // returns n8.g_2.a.
        if (result == q8.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return n8.g_2.a;
    }

    public final void c(l_2 slot) {
        a.set(this, null);
    }
}
