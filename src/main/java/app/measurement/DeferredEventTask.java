/*
 * Applies a deferred settings snapshot on its owner when run, then refreshes the owner's state and
 * reports the change through dispatchSettingsChange. When a flag allows it, it finally compares
 * the snapshot with a fallback snapshot.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.ob;

public final class DeferredEventTask implements Runnable {
    public final SettingsSnapshot event;
    public final int index;
    public final SettingsSnapshot fallbackEvent;
    public final boolean wasFinished;
    public final MeasurementFrontend owner;
    public final long previousTimestamp;
    public final long timestamp;

    public DeferredEventTask(MeasurementFrontend owner, SettingsSnapshot event, long timestamp, int index, long previousTimestamp, boolean wasFinished, SettingsSnapshot fallbackEvent) {
        this.owner = owner;
        this.event = event;
        this.timestamp = timestamp;
        this.index = index;
        this.previousTimestamp = previousTimestamp;
        this.wasFinished = wasFinished;
        this.fallbackEvent = fallbackEvent;
    }

    @Override
    public final void run() {
        this.owner.applySettings(this.event);
        this.owner.refreshState(false, this.timestamp);
        MeasurementFrontend.dispatchSettingsChange(this.owner, this.event, this.index, this.previousTimestamp, true, this.wasFinished);
        ob.b();
        if (((MeasurementHost) this.owner.host).config.isEnabled(null, FlagDefinitions.settingsComparisonFlag)) {
            MeasurementFrontend.compareSettings(this.owner, this.event, this.fallbackEvent);
        }
    }
}
