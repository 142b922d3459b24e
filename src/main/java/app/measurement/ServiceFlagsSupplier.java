/*
 * Supplies flag values through a stateless singleton SinkFactory whose fetchFlags returns
 * lb.u.a().h().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.lb;

import java.util.List;

public final class ServiceFlagsSupplier implements SinkFactory {
    public static final ServiceFlagsSupplier instance = new ServiceFlagsSupplier();

    @Override
    public final Object fetchFlags() {
        List list = FlagDefinitions.all;
        return lb.u.a().h();
    }
}
