// Stand-in for Play services client library code that can't be had here: declarations only.
package appset;

public final class b_2 {
    public static int a;
}
