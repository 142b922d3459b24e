// Stand-in for library library code that can't be had here: declarations only.
package source;

public interface TripleSource<D, E, V> {
}
