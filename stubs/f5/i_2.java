// Stand-in for Play services client library code that can't be had here: declarations only.
package f5;

public class i_2<T> {
    public <R> i_2<R> g(Object continuation) {
        return null;
    }
}
