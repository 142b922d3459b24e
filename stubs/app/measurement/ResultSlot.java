// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

public final class ResultSlot {
    public final ConfigStore store;
    public final String appId;

    public ResultSlot(ConfigStore store, String appId) {
        this.store = store;
        this.appId = appId;
    }
}
