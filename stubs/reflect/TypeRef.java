// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package reflect;

public interface TypeRef {
}
