/*
 * Extends Activity directly, lacking the Lifecycle, ViewModelStore and saved-state support of
 * AndroidX's ComponentActivity.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for AndroidX's ComponentActivity: a plain Activity with an activity-result registry
 * (resultRegistry) whose launchers start activities for a result, and a counter for the keys of
 * its registrations (requestCodeCounter). Results come back through onActivityResult.
 */
public class ComponentActivity extends Activity {

    public final AtomicInteger requestCodeCounter = new AtomicInteger();
    public final ActivityResultRegistry resultRegistry = new ActivityResultRegistry(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
