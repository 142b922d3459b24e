// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.listener;

public interface EventCallback {
    void c();

    void k(Throwable t);
}
