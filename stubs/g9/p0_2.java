// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package g9;

public final class p0_2 {
    public final boolean a;

    public p0_2(boolean a) {
        this.a = a;
    }
}
