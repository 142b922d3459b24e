// Stand-in for Kotlin runtime library code that can't be had here: declarations only.
package coroutine;

import function.UnaryFunction;

public final class HandledValue {
    public final Object value;
    public final UnaryFunction onCancellation;

    public HandledValue(Object value, UnaryFunction onCancellation) {
        this.value = value;
        this.onCancellation = onCancellation;
    }
}
