// Stand-in for ad SDK library code that can't be had here: declarations only.
package ads.client;

public final class AdParcelData {
    public final int first;
    public final int second;
    public final long longValue;
    public final String value;

    public AdParcelData(int first, int second, long longValue, String value) {
        this.first = first;
        this.second = second;
        this.longValue = longValue;
        this.value = value;
    }
}
