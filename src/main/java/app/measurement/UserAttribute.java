/*
 * Holds one immutable user attribute. The constructor runs Guard checks requiring name and key to
 * be non-empty and value to be non-null before any field is set, while origin goes unchecked.
 */
package app.measurement;

import common.Guard;

public final class UserAttribute {
    public final String name;
    public final String origin;
    public final String key;
    public final long creationTimestamp;
    public final Object value;

    public UserAttribute(String name, String origin, String key, long creationTimestamp, Object value) {
        Guard.requireNotEmpty(name);
        Guard.requireNotEmpty(key);
        Guard.requireNotNull(value);
        this.name = name;
        this.origin = origin;
        this.key = key;
        this.creationTimestamp = creationTimestamp;
        this.value = value;
    }
}
