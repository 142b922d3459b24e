/*
 * Holds one fixed entry in an immutable list; adding to it throws UnsupportedOperationException.
 */
package config;

import java.util.Collections;
import java.util.List;

/**
 * Packages that are always kept out of the tunnel: the app itself, so its own requests bypass it.
 */
public final class BlockedApps {
    public static final List<String> defaults = Collections.singletonList("secure.nexis.free.vpn");

    private BlockedApps() {
    }
}
