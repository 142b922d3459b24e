// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

public final class e0_2 {
    public static Object d(Object a, Object b, Object c) {
        return null;
    }

    public static Object h(Object a, Object b) {
        return null;
    }
}
