package permission;

import android.app.Activity;

/**
 * Stand-in for AndroidX's runtime-permission request helper.
 */
public final class PermissionRequester {

    public static void request(Activity activity, String[] permissions, int requestCode) {
        // Activity.requestPermissions needs API 23; ActivityCompat also reports results on older
        // versions.
        activity.requestPermissions(permissions, requestCode);
    }
}
