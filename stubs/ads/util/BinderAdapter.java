// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.util;

public interface BinderAdapter {
    Object fromBinder(Object binder);
}
