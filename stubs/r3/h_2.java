// Stand-in for consent SDK library code that can't be had here: declarations only.
package r3;

public interface h_2 {
}
