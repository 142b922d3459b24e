/*
 * Test-side helpers for Robolectric runs. They launch the backend server as a separate JVM
 * process, drive the main looper's clock, run the services the app starts and capture screenshots.
 * One backend process serves every test in the JVM; a shutdown hook kills it, and startBackend
 * reuses any server already listening on the port. settle is the loop the tests wait with: each
 * pass starts pending services, advances the looper by 20 ms and checks the condition.
 */
package com.obverio.team;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's side of a run, which Android and the backend would play: the backend stand-in of
 * stubs/server on the loopback address that the nexis.backend setting names, the main looper's
 * time, and the services that the app starts.
 */
public final class AppHost {
    /**
     * Set only when this class started the process, so stopBackend leaves a server started
     * elsewhere running.
     */
    private static Process backend;

    private AppHost() {
    }

    /** Starts the backend stand-in where the setting points, unless one already answers there. */
    public static synchronized void startBackend() throws Exception {
        // Uses the same property and default as PrefsHelper.BACKEND, so the server listens where
        // the app sends its requests. Only the port is taken; the host checked is always
        // 127.0.0.1.
        URI uri = URI.create(System.getProperty("nexis.backend", "http://127.0.0.1:18088"));
        if (answers(uri.getPort())) {
            return;
        }
        // Runs the single-file source BackendServer.java with the current JVM's java binary and
        // passes the port. Both output streams go to target/backend.log, and the relative paths
        // resolve from the working directory.
        backend = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/server/BackendServer.java", String.valueOf(uri.getPort()))
                .redirectErrorStream(true)
                .redirectOutput(new File("target/backend.log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(AppHost::stopBackend));
        // Polls up to 300 times, 100 ms apart, for about 30 seconds. If the server never answers,
        // startBackend still returns without an error.
        for (int i = 0; i < 300 && !answers(uri.getPort()); i++) {
            Thread.sleep(100);
        }
    }

    public static synchronized void stopBackend() {
        if (backend != null) {
            backend.destroy();
            backend = null;
        }
    }

    /**
     * A TCP connect that succeeds within 500 ms counts as answering. Any exception, whether
     * refused or timed out, counts as not answering.
     */
    static boolean answers(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Lets time pass until the condition holds: the main looper's clock moves on, replies from the
     * app's own threads get time to arrive, and each service that the app starts is run.
     */
    public static boolean settle(long seconds, BooleanSupplier until) throws InterruptedException {
        // The deadline is on the wall clock, independent of the looper's virtual clock, which this
        // loop advances by 20 ms per pass.
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            runStartedServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (until.getAsBoolean()) {
                return true;
            }
            // The short real sleep gives background threads, such as network replies, time to post
            // their work to the looper.
            Thread.sleep(2);
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return until.getAsBoolean();
    }

    /**
     * Lets the address lookup that the launch starts answer before the main looper's clock moves:
     * on a device the loopback reply comes well within the 200 ms before the app data is asked for.
     */
    public static void awaitAddressLookup(Activity activity) throws InterruptedException {
        // The appearance of appAddress2 in the default preferences is taken as the sign that the
        // lookup has finished. The wait gives up after 10 real seconds.
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        long end = System.currentTimeMillis() + 10000;
        while (!prefs.contains("appAddress2") && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            // idle runs only tasks that are already due and does not move the clock, so the timed
            // app-data request cannot fire early.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void runStartedServices() {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent;
        // Drains every queued startService intent; a service started while another one runs is
        // picked up by the same loop.
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            try {
                Class<?> service = Class.forName(intent.getComponent().getClassName());
                // Each service gets a fresh instance, then runs onCreate followed by
                // onStartCommand with flags 0 and startId 1.
                Robolectric.buildService(service.asSubclass(android.app.Service.class), intent)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                // A started class that cannot be loaded fails the test at once.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out: a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
