// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

public class MeasurementHost {
    public Config config;

    public ServiceBridge serviceBridge() {
        return null;
    }

    public interface Config {
        boolean isEnabled(String appId, Object flag);
    }
}
