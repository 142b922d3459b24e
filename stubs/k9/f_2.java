// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package k9;

public class f_2 {
}
