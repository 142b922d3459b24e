package j9;

import w0.u_2;

/**
 * Stores the given u_2 as t, cast without any check to an x8.p_2.
 */
public final class k_2<T> extends a_2<T> {
    public final x8.p_2<c_2<? super T>, p8.d_2<? super n8.g_2>, Object> t;

    public k_2(u_2 t) {
        this.t = (x8.p_2<c_2<? super T>, p8.d_2<? super n8.g_2>, Object>) (x8.p_2) t;
    }
}
