// Stand-in for ad SDK library code that can't be had here: declarations only.
package collect;

public final class ValueNode {
    public Object next;
    public Object value;
}
