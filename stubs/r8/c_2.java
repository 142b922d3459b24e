// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package r8;

public abstract class c_2 implements p8.d_2 {
    public final p8.d_2 a;

    public c_2(p8.d_2 a) {
        this.a = a;
    }

    public abstract Object p(Object result);
}
