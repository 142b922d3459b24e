// Stand-in for Play services client library code that can't be had here: declarations only.
package f5;

public final class l_2 {
    public static <T> i_2<T> d(Exception error) {
        return null;
    }
}
