package compat;

import android.content.Context;

/**
 * Stand-in for AndroidX's permission check helper (also named e0.a_2.a in the code).
 */
public final class PermissionCompat {

    public static int checkSelfPermission(Context context, String permission) {
        // Context.checkSelfPermission needs API 23, while ContextCompat also works on older
        // versions.
        return context.checkSelfPermission(permission);
    }
}
