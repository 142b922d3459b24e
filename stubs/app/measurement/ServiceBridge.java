// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

public class ServiceBridge {
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public AppInfo buildAppInfo(boolean flag) {
        return null;
    }

    public void runOrQueue(Runnable task) {
    }
}
