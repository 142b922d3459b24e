// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

import android.os.IInterface;

public interface MeasurementServiceApi extends IInterface {
}
