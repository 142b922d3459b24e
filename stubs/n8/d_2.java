// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package n8;

public final class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
