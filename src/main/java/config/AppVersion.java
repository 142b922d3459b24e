/*
 * Static holder, empty until set; no instances can be made.
 */
package config;

/**
 * The installed app's version name, as MainActivity reads it from the package.
 */
public final class AppVersion {
    public static String versionName = "";

    private AppVersion() {
    }
}
