package util;

/**
 * Checks a dotted IPv4 address: four numbers from 0 to 255.
 */
public final class IpValidator {
    private IpValidator() {
    }

    public static boolean isValid(String address) {
        if (address == null || !address.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return false;
        }
        for (String part : address.split("\\.")) {
            // Each part has at most three digits, so parseInt cannot overflow here.
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
