/*
 * Supplies flag values through a stateless singleton SinkFactory; fetchFlags returns b() of the wb
 * object obtained from vb.u.t.a().
 */
package app.measurement;

import com.google.android.gms.internal.measurement.vb;
import com.google.android.gms.internal.measurement.wb;

import java.util.List;

public final class MeasurementFlagsSupplier implements SinkFactory {
    public static final MeasurementFlagsSupplier instance = new MeasurementFlagsSupplier();

    @Override
    public final Object fetchFlags() {
        List list = FlagDefinitions.all;
        return ((wb) vb.u.t.a()).b();
    }
}
