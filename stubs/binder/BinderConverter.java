// Stand-in for ad SDK library code that can't be had here: declarations only.
package binder;

public final class BinderConverter {
    public final int kind;

    public BinderConverter(int kind) {
        this.kind = kind;
    }
}
