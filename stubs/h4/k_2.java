// Stand-in for Play services client library code that can't be had here: declarations only.
package h4;

public class k_2 {
    public static final class a_2<A, R> {
        public Object a;
        public boolean b;
        public f4.d_2[] c;
        public int d;
    }
}
