// Stand-in for ad SDK library code that can't be had here: declarations only.
package events;

public interface EventListener {
    void onEvent();
}
