/*
 * Reads the current config and requires the application object to be a MainActivity, then probes
 * the server on the calling thread, blocking for up to the timeout. The failed config and the
 * activity's serverSwitchPending flag are checked and set together under the class lock, so two
 * checks that fail at the same time post only one ServerSwitchTask.
 */
package app.handlers;

import android.os.Handler;
import android.os.Looper;

import java.net.InetSocketAddress;
import java.net.Socket;

import com.obverio.team.MainActivity;
import com.obverio.team.MainApplication;

import app.v2ray.ConfigDefaults;
import app.v2ray.ServerConfig;

/**
 * The connection check that MainActivity's receiver starts (on its own thread) on each CONNECTED
 * broadcast: a TCP connect to the connected server's address and port, bounded by TIMEOUT_MS. When
 * the server answers, MainActivityTask is posted to the main thread; when it doesn't,
 * ServerSwitchTask, once per failed config (MainActivity.serverSwitchPending is set while the switch is
 * pending).
 */
public final class ConnectionCheck implements Runnable {
    private static final int TIMEOUT_MS = 3000;

    // The config whose failure was last reported.
    private static ServerConfig failed;

    private final int kind;
    private final Object owner;

    public ConnectionCheck(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ServerConfig config = ConfigDefaults.currentConfig;
        // With no config, or an application object that isn't a MainActivity, nothing is probed
        // and no task is posted.
        if (config == null || !(MainApplication.application instanceof MainActivity)) {
            return;
        }
        MainActivity activity = (MainActivity) MainApplication.application;
        Handler main = new Handler(Looper.getMainLooper());
        // A success doesn't reset failed, so the same config object can't post another switch
        // until a different config has failed.
        if (reachable(config)) {
            main.post(new MainActivityTask(activity));
            return;
        }
        synchronized (ConnectionCheck.class) {
            // The comparison is by reference: a new ServerConfig object for the same server counts
            // as a different config.
            if (config == failed || activity.serverSwitchPending) {
                return;
            }
            failed = config;
            activity.serverSwitchPending = true;
        }
        main.post(new ServerSwitchTask(activity));
    }

    private static boolean reachable(ServerConfig config) {
        try (Socket socket = new Socket()) {
            // The port text is trimmed and parsed. A non-numeric port throws NumberFormatException
            // and lands in the catch as unreachable, as do an unknown host and the 3000 ms
            // timeout.
            socket.connect(new InetSocketAddress(config.address, Integer.parseInt(config.port.trim())), TIMEOUT_MS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
