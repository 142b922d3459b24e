// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package q8;

public enum a_2 {
    COROUTINE_SUSPENDED
}
