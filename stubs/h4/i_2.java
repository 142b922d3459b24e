// Stand-in for Play services client library code that can't be had here: declarations only.
package h4;

public interface i_2 {
}
