// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.IBinder;

public abstract class AdLoaderStub implements LiteAdLoader {
    @Override
    public IBinder asBinder() {
        return null;
    }
}
