/*
 * Holds a name, an enabled flag and a timestamp, all fixed at construction.
 */
package app.measurement;

public final class TimedValue {
    public final boolean enabled;
    public final String name;
    public final long timestamp;

    public TimedValue(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
