// Stand-in for ad SDK library code that can't be had here: declarations only.
package common;

public interface Operation {
    void e_4(Object obj);

    Object e_5(Object obj);
}
