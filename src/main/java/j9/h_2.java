package j9;

/**
 * The holder t is written before the throw, so the first value survives it. The thrown k9.a_2
 * carries this instance.
 */
public final class h_2 implements c_2<Object> {
    public final y8.p_2 t;

    public h_2(y8.p_2 ref) {
        t = ref;
    }

    @Override
    public final Object a(Object value, p8.d_2<? super n8.g_2> continuation) {
        // Keep the first value, then abort collection
        this.t.t = value;
        throw new k9.a_2(this);
    }
}
