package d;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import y8.h_2;

/**
 * Contract that turns an input into a launch Intent (a) and turns the result code and returned
 * Intent into an output (c).
 */
public abstract class a_2<I, O> {

    public static final class a_3<T> {

        public final T a;

        public a_3(T a) {
            this.a = a;
        }
    }

    public abstract Intent a(ComponentActivity context, Object input);

    /**
     * A null result here means no result is available at once, so the Intent is launched.
     */
    public a_3 b(ComponentActivity context, Object input) {
        h_2.e(context, "context");
        return null;
    }

    public abstract O c(int resultCode, Intent intent);
}
