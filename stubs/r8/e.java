// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package r8;

public @interface e {
    String c();

    String f();

    int[] l();

    String m();
}
