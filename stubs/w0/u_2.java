// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package w0;

public class u_2 {
}
