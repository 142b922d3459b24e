// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package j9;

public class o<T> {
    public Object b(p8.d_2 continuation) {
        return null;
    }
}
