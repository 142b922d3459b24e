// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

import android.os.Parcelable;

public interface EventRecord extends Parcelable {
}
