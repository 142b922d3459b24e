/*
 * Plain mutable holder with public fields and no logic. The strings start empty, except network
 * and security, which start null.
 */
package app.v2ray;

import java.util.ArrayList;

/**
 * One server config handed to the VPN service: the full V2Ray JSON and what was read from the share
 * link or config (address and port of the server, the apps kept out of the tunnel).
 */
public final class ServerConfig {
    public String remarks = "";
    /** Package names of the apps that bypass the tunnel. */
    public ArrayList<String> tags = new ArrayList<>();
    public String network;
    public String security;
    public String address = "";
    /**
     * Kept as text; ConnectionCheck trims it and parses it as an integer before connecting.
     */
    public String port = "";
    /** The local SOCKS inbound's port, as in the config templates. */
    public int localSocksPort = 10808;
    /** True when the policy and stats blocks were added to configJson. */
    public boolean policyApplied;
    public String configJson = "";
}
