// Stand-in for consent SDK library code that can't be had here: declarations only.
package w4;

public class l0_2 {
    public static void a() {
    }
}
