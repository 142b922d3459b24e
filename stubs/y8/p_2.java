// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package y8;

public final class p_2 {
    public Object t;
}
