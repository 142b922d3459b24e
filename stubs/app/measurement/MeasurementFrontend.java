// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

public class MeasurementFrontend {
    public Object host;

    public void applySettings(SettingsSnapshot settings) {
    }

    public void refreshState(boolean force, long timestamp) {
    }

    public static void dispatchSettingsChange(MeasurementFrontend owner, SettingsSnapshot settings, int index, long previousTimestamp, boolean changed, boolean finished) {
    }

    public static void compareSettings(MeasurementFrontend owner, SettingsSnapshot settings, SettingsSnapshot fallback) {
    }
}
