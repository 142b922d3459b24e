/*
 * Continuation state class that its annotation ties to onSubscription. It keeps the collector z; p
 * saves the resumed result in y, sets the sign bit of A, and passes itself to z.b.
 */
package j9;

@r8.e(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class n_2 extends r8.c_2 {
    public int A;
    public o w;
    public k9.f_2 x;
    public Object y;
    public final o<Object> z;

    public n_2(o<Object> collector, p8.d_2<? super n_2> continuation) {
        super(continuation);
        z = collector;
    }

    @Override
    public final Object p(Object y) {
        this.y = y;
        // Mark as resumed and re-enter the suspending function
        A |= 0x80000000;
        return z.b(this);
    }
}
