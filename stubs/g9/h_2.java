// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package g9;

public class h_2<T> {
    public final int a;
    public final p8.d_2 b;

    public h_2(int a, p8.d_2 b) {
        this.a = a;
        this.b = b;
    }

    public void u() {
    }

    public void f(Object value) {
    }

    public Object t() {
        return null;
    }
}
