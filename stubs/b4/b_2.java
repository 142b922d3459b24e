// Stand-in for Play services client library code that can't be had here: declarations only.
package b4;

public final class b_2 {
    public final String a;
    public final int b;

    public b_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
