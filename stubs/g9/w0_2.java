// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package g9;

public class w0_2 {
}
