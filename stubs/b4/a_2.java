// Stand-in for Play services client library code that can't be had here: declarations only.
package b4;

public interface a_2 {
    f5.i_2<b_2> a();
}
