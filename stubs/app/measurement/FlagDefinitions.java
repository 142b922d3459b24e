// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

import java.util.List;

public final class FlagDefinitions {
    public static List all;
    public static Object settingsComparisonFlag;
}
