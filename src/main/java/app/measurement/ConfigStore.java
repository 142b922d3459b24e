/*
 * Keeps one ResultSlot per integer key for a single app id, creating each slot lazily on first
 * request.
 */
package app.measurement;

import java.util.HashSet;

import collection.LookupMap;

public final class ConfigStore extends ServiceComponent {
    public Long firstTimestamp;
    public Long lastTimestamp;
    public String appId;
    public HashSet pendingKeys;
    public LookupMap cache;

    /**
     * Repeated calls with the same key return the same slot; a new slot receives the appId held at
     * the moment it is created.
     */
    public final ResultSlot getOrCreateSlot(Integer key) {
        if (this.cache.containsKey(key)) {
            return (ResultSlot) this.cache.getOrDefault(key, null);
        }
        ResultSlot slot = new ResultSlot(this, this.appId);
        this.cache.put(key, slot);
        return slot;
    }

    public ConfigStore(ServiceCore core) {
        super(core);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
