// Stand-in for measurement SDK library code that can't be had here: declarations only.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementHost;

public class AppMeasurementDynamiteService {
    public MeasurementHost t;
}
