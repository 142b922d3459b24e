// Stand-in for ad SDK library code that can't be had here: declarations only.
package services;

import com.google.android.gms.internal.ads.iq;

public final class ServiceHub {
    public static ServiceHub INSTANCE;

    public iq initState;
}
