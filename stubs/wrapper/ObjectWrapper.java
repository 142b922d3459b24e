// Stand-in for ad SDK library code that can't be had here: declarations only.
package wrapper;

public final class ObjectWrapper<T> implements IObjectWrapper {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return null;
    }
}
