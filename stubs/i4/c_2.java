// Stand-in for Play services client library code that can't be had here: declarations only.
package i4;

public class c_2 {
}
