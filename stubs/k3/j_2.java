// Stand-in for Play services client library code that can't be had here: declarations only.
package k3;

public final class j_2 {
    public final int a;
    public final Object b;

    public j_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
