package androidx.activity.result;

/**
 * Stand-in for AndroidX's activity-result launcher: launch(input) launches its registration.
 */
public class ActivityResultLauncher {

    public final ActivityResultRegistry registry;
    public final int requestCode;

    public ActivityResultLauncher(ActivityResultRegistry registry, int requestCode) {
        this.registry = registry;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        registry.launch(requestCode, input);
    }
}
