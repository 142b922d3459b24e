/*
 * Base for the two contracts below. A subclass builds the Intent to launch and parses the returned
 * code and data, and it may answer without a launch by overriding getSynchronousResult.
 */
package androidx.activity.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import y8.h_2;

/**
 * Contract that turns an input into a launch Intent (createIntent) and turns the result code and
 * returned Intent into an output (parseResult).
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * Wraps an output known without launching; RequestMultiplePermissions returns one when nothing
     * needs asking.
     */
    public static final class SynchronousResult<T> {

        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }

    /**
     * The input arrives as Object; the subclasses shown cast it to their own input type.
     */
    public abstract Intent createIntent(ComponentActivity context, Object input);

    /**
     * A null result here means no result is available at once, so the Intent is launched.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        // The context goes to h_2.e with the label "context"; nothing else here uses the context
        // or the input.
        h_2.e(context, "context");
        return null;
    }

    /**
     * The returned Intent may be null, so implementations check it before reading extras.
     */
    public abstract O parseResult(int resultCode, Intent intent);
}
