/*
 * Binder interface requesting a test ad by name with two wrapped objects.
 */
package ads.client;

import android.os.IInterface;

import remote.WrappedObject;

public interface OutOfContextTester extends IInterface {
    void requestAdForTest(String name, WrappedObject firstWrapper, WrappedObject secondWrapper);
}
