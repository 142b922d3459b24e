package androidx.activity.result;

/**
 * Stand-in for AndroidX's activity-result callback: a(result) gets the contract's output.
 */
public interface ActivityResultCallback {

    void a(Object result);
}
