// Stand-in for ad SDK library code that can't be had here: declarations only.
package validation;

public final class Validator {
    public static void validate(Object value) {
    }
}
