// Stand-in for Play services client library code that can't be had here: declarations only.
package f4;

public class d_2 {
}
