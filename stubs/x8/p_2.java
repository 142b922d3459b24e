// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package x8;

public interface p_2<A, B, C> {
}
