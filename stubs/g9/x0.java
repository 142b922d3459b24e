// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package g9;

public class x0 {
    public w0_2 a;
}
