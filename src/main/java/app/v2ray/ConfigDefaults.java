/*
 * Static holder with no instances. connectionState and currentConfig are volatile, so a write on
 * one thread is seen by readers on other threads, such as the one ConnectionCheck runs on.
 */
package app.v2ray;

/**
 * Shared VPN state: the connection state the service reports, the commands it takes, the config it
 * runs, and the notification's icon and title.
 */
public final class ConfigDefaults {

    public enum ConnectionState {
        V2RAY_CONNECTED,
        V2RAY_CONNECTING,
        V2RAY_DISCONNECTED
    }

    /** Sent to V2rayVPNService as the "COMMAND" extra. */
    public enum ServiceCommand {
        START_SERVICE,
        STOP_SERVICE
    }

    /**
     * Starts as disconnected until a state is written.
     */
    public static volatile ConnectionState connectionState = ConnectionState.V2RAY_DISCONNECTED;

    /** The config the service runs; null when none is started. */
    public static volatile ServerConfig currentConfig;

    /**
     * The icon is 0 and the name is empty until they are set.
     */
    public static int notificationIcon;
    public static String appName = "";

    /** Transport and stream security a parsed share starts with. */
    public static String defaultNetwork = "tcp";
    public static String defaultSecurity = "none";

    private ConfigDefaults() {
    }
}
