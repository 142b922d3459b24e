/*
 * Continuation state class that its annotation ties to catchImpl. Fields w and y carry values
 * across resumption. p saves the resumed result in x, sets the sign bit of y, and passes itself to
 * e0_2.d.
 */
package j9;

import app.measurement.e0_2;

@r8.e(c = "kotlinx.coroutines.flow.FlowKt__ErrorsKt", f = "Errors.kt", l = 156, m = "catchImpl")
public final class e<T> extends r8.c_2 {
    public y8.p_2 w;
    public Object x;
    public int y;

    public e(p8.d_2<? super e> continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object x) {
        this.x = x;
        // Mark as resumed and re-enter the suspending function
        y |= 0x80000000;
        return e0_2.d(this, null, null);
    }
}
