// Stand-in for ad SDK library code that can't be had here: declarations only.
package remote;

import android.os.IBinder;

public abstract class BinderCreator {
    public final String className;

    public BinderCreator(String className) {
        this.className = className;
    }

    public abstract Object createFromBinder(IBinder binder);
}
