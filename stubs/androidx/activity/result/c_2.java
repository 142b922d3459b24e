package androidx.activity.result;

/**
 * Stand-in for the ad SDK's callback base class (the code's androidx.activity.result.c_2): the
 * full-screen content callback (j clicked, k dismissed, n failed to show, o impression, q shown)
 * and the load callback (m failed to load, p loaded). Every event does nothing unless overridden.
 */
public abstract class c_2 {

    public void j() {
    }

    public void k() {
    }

    public void n() {
    }

    public void o() {
    }

    public void q() {
    }

    public void m(e3.l_2 error) {
    }

    public void p(Object ad) {
    }
}
