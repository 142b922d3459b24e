// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

import android.os.RemoteException;

public interface AdListenerBinder {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
