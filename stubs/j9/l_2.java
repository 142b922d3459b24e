// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package j9;

public class l_2 {
}
