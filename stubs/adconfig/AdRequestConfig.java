package adconfig;

import java.util.List;

/**
 * Stand-in for the ad SDK's request configuration: the test device ids and a tag the app sets.
 */
public class AdRequestConfig {

    public final List testDeviceIds;
    public final int tag;

    public AdRequestConfig(List testDeviceIds, int tag) {
        this.testDeviceIds = testDeviceIds;
        this.tag = tag;
    }
}
