// Stand-in for ad SDK library code that can't be had here: declarations only.
package crash;

import android.os.Bundle;

public interface EventLogger {
    void logSkippedEvent(Bundle bundle);
}
