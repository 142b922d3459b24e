/*
 * Continuation state class that its annotation ties to "first". Fields w, x and z carry values
 * across resumption. p saves the resumed result in y, sets the sign bit of z, and passes itself to
 * e0_2.h.
 */
package j9;

import app.measurement.e0_2;

@r8.e(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class i_2<T> extends r8.c_2 {
    public y8.p_2 w;
    public h_2 x;
    public Object y;
    public int z;

    public i_2(p8.d_2<? super i_2> continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object y) {
        this.y = y;
        // Mark as resumed and re-enter the suspending function
        z |= 0x80000000;
        return e0_2.h(null, this);
    }
}
