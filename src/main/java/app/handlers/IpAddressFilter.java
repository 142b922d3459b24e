/*
 * Input filter for typing an IPv4 address. It builds the text the edit would produce and rejects
 * the edit by returning "" if that text is not a partial dotted address or if any octet exceeds
 * 255; returning null accepts the edit unchanged.
 */
package app.handlers;

import android.text.InputFilter;
import android.text.Spanned;

public final class IpAddressFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end,
                                     Spanned dest, int dstart, int dend) {
        // Deletions have an empty replacement, so they skip the check and are always accepted.
        if (end > start) {
            String current = dest.toString();
            String proposed = current.substring(0, dstart)
                    + source.subSequence(start, end)
                    + current.substring(dend);
            // accept only a (partial) dotted IPv4 address with octets up to 255
            if (!proposed.matches("^\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3})?)?)?)?)?)?")) return "";
            // split drops trailing empty strings, so "10." yields just "10" and parseInt never
            // sees an empty part; "10.300" is rejected at 300.
            String[] parts = proposed.split("\\.");
            for (String part : parts) {
                int n = Integer.parseInt(part);
                if (n > 255) {
                    return "";
                }
            }
        }
        return null;
    }
}
