// Stand-in for measurement SDK library code that can't be had here: declarations only.
package app.measurement;

public class AppInfo {
}
