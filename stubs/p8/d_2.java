// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package p8;

public interface d_2<T> {
}
