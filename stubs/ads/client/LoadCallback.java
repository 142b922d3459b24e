// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

public interface LoadCallback {
}
