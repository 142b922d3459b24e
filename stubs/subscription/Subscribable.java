// Stand-in for library library code that can't be had here: declarations only.
package subscription;

public interface Subscribable<R> {
}
