// Stand-in for Play services client library code that can't be had here: declarations only.
package h4;

public final class j0_2 {
    public final k_2.a_2 a;
    public final f4.d_2[] b;
    public final boolean c;
    public final int d;

    public j0_2(k_2.a_2 a, f4.d_2[] b, boolean c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
