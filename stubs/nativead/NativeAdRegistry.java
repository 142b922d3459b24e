// Stand-in for ad SDK library code that can't be had here: declarations only.
package nativead;

import java.util.Map;

public final class NativeAdRegistry {
    public static Map registered;
}
