package androidx.activity.result;

/**
 * Stand-in for AndroidX's activity-result callback: onActivityResult(result) gets the contract's output.
 */
public interface ActivityResultCallback {

    void onActivityResult(Object result);
}
