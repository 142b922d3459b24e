// Stand-in for consent SDK library code that can't be had here: declarations only.
package w4;

public class y_2 {
}
