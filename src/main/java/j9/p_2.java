/*
 * Collector whose a always throws, because "throw null" raises a NullPointerException.
 */
package j9;

public final class p_2 implements c_2<Object> {
    @Override
    public final Object a(Object value, p8.d_2<? super n8.g_2> continuation) {
        throw null;
    }
}
