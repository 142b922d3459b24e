// Stand-in for Play services client library code that can't be had here: declarations only.
package b4;

public final class g_2 {
    public static f4.d_2 a;
    public static f4.d_2[] b;
}
