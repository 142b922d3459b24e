// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.core;

public final class AdsRuntime {
    public static AdsRuntime instance;

    public Dispatcher dispatcher;

    public interface Dispatcher {
        void handle(Object value);
    }
}
