package androidx.activity.result;

/**
 * Stand-in for AndroidX's activity-result launcher: y(input) launches its registration.
 */
public class d_2 {

    public final ActivityResultRegistry registry;
    public final int requestCode;

    public d_2(ActivityResultRegistry registry, int requestCode) {
        this.registry = registry;
        this.requestCode = requestCode;
    }

    public void y(Object input) {
        registry.launch(requestCode, input);
    }
}
