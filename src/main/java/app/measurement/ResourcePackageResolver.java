/*
 * Returns the package that owns a known string resource, and falls back to the app's own package
 * name when that resource cannot be found.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;

import secure.nexis.free.vpn.R;

public final class ResourcePackageResolver {
    public static String getGooglePlayPackageName(Context context) {
        try {
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
