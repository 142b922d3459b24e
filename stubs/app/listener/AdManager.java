// Stand-in for library library code that can't be had here: declarations only.
package app.listener;

public interface AdManager<R> {
}
