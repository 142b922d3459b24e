// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package k9;

public class a_2 extends RuntimeException {
    public final transient Object a;

    public a_2(Object a) {
        this.a = a;
    }
}
