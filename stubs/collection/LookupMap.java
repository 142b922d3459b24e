// Stand-in for ad SDK library code that can't be had here: declarations only.
package collection;

public class LookupMap {
    public boolean containsKey(Object key) {
        return false;
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        return null;
    }

    public void put(Object key, Object value) {
    }
}
