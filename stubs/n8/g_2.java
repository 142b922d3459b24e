// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package n8;

public final class g_2 {
    public static g_2 a;
}
