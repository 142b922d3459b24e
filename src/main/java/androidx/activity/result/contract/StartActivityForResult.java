/*
 * Pass-through contract: the caller builds the whole Intent, and any input that isn't an Intent
 * fails the cast in createIntent.
 */
package androidx.activity.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import y8.h_2;

/**
 * Launches the given Intent unchanged and wraps the result code and data in an ActivityResult. The
 * inherited getSynchronousResult returns null, so it always launches.
 */
public final class StartActivityForResult extends ActivityResultContract {
    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        Intent intent = (Intent) input;
        h_2.e(context, "context");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // The code is kept as given, so RESULT_CANCELED and a null Intent reach the caller too.
        return new ActivityResult(resultCode, intent);
    }
}
