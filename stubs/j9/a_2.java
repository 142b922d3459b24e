// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package j9;

public abstract class a_2<T> {
}
