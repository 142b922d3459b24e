// Stand-in for library library code that can't be had here: declarations only.
package target;

public interface Target {
}
