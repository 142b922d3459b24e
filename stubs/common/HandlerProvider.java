// Stand-in for ad SDK library code that can't be had here: declarations only.
package common;

public interface HandlerProvider {
    Object getMainHandler();
}
