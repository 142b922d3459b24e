/*
 * Proxy bound to the correlation-id provider descriptor; it adds no methods beyond those of dj.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.dj;

public final class CorrelationIdProviderProxy extends dj {
    public CorrelationIdProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
