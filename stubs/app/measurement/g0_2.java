// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

public final class g0_2 {
    public static p8.d_2 c(p8.d_2 a) {
        return null;
    }
}
