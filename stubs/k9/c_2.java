// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package k9;

public abstract class c_2 {
    public abstract boolean a(Object flow);
}
