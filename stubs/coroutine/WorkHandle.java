// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package coroutine;

import java.util.concurrent.CancellationException;

public interface WorkHandle {
    boolean isActive();

    CancellationException cancellationCause();

    final class KeyHolder {
        public static Object KEY;
    }
}
