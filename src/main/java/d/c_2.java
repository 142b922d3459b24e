package d;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import y8.h_2;

/**
 * Launches the given Intent unchanged and wraps the result code and data in an ActivityResult. The
 * inherited b returns null, so it always launches.
 */
public final class c_2 extends a_2 {
    @Override
    public final Intent a(ComponentActivity context, Object input) {
        Intent intent = (Intent) input;
        h_2.e(context, "context");
        return intent;
    }

    @Override
    public final Object c(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
