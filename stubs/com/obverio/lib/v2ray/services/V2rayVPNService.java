package com.obverio.lib.v2ray.services;

// Stand-in for the tunnel: the TUN device and the V2Ray core are a device and an engine that can't be
// run here, so this service establishes no TUN interface and routes no packets. It keeps the real
// service's side that the app sees: the start and stop commands, ConfigDefaults.connectionState, the
// notification, and the CONNECTION_INFO_NEXIS broadcast with STATE and DURATION every second while
// connected.

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.Serializable;

import app.v2ray.ConfigDefaults;
import app.v2ray.ServerConfig;
import app.v2ray.V2rayConfigBuilder;

public class V2rayVPNService extends VpnService {
    private static final String CHANNEL_ID = "vpn_connection";
    private static final int NOTIFICATION_ID = 1;

    // One tunnel per process: the ticker and its start time outlive a service instance, so a stop
    // command reaches the tunnel whichever instance receives it.
    private static Handler handler;
    private static Context appContext;
    private static long connectedAt;
    private static final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            broadcast(ConfigDefaults.ConnectionState.V2RAY_CONNECTED);
            handler().postDelayed(this, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        appContext = getApplicationContext();
        Serializable command = intent == null ? null : intent.getSerializableExtra("COMMAND");
        if (command == ConfigDefaults.ServiceCommand.START_SERVICE) {
            startTunnel();
            return START_STICKY;
        }
        if (command == ConfigDefaults.ServiceCommand.STOP_SERVICE) {
            stopTunnel();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        stopTunnel();
    }

    private static Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void startTunnel() {
        handler().removeCallbacks(ticker);
        ServerConfig config = ConfigDefaults.currentConfig;
        if (config == null) {
            // Nothing to run (the config could not be built).
            stopTunnel();
            return;
        }
        broadcast(ConfigDefaults.ConnectionState.V2RAY_CONNECTING);
        // Here the real service builds the TUN device (excluding config.tags) and starts the core
        // with config.configJson; the stand-in reports the tunnel up at once.
        connectedAt = SystemClock.elapsedRealtime();
        ConfigDefaults.connectionState = ConfigDefaults.ConnectionState.V2RAY_CONNECTED;
        showNotification(config.remarks);
        handler().post(ticker);
    }

    private void stopTunnel() {
        handler().removeCallbacks(ticker);
        getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
        // With no tunnel up the state is already DISCONNECTED, and the app hears nothing.
        if (ConfigDefaults.connectionState != ConfigDefaults.ConnectionState.V2RAY_DISCONNECTED) {
            broadcast(ConfigDefaults.ConnectionState.V2RAY_DISCONNECTED);
        }
        stopSelf();
    }

    private void showNotification(String remarks) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, ConfigDefaults.appName,
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(ConfigDefaults.notificationIcon)
                .setContentTitle(ConfigDefaults.appName)
                .setContentText(remarks)
                .setOngoing(true)
                .build());
    }

    // Sets the state and tells the app: STATE and the elapsed time as HH:MM:SS.
    private static void broadcast(ConfigDefaults.ConnectionState state) {
        ConfigDefaults.connectionState = state;
        long seconds = state == ConfigDefaults.ConnectionState.V2RAY_CONNECTED
                ? (SystemClock.elapsedRealtime() - connectedAt) / 1000 : 0;
        Intent info = new Intent("CONNECTION_INFO_NEXIS");
        info.setPackage(appContext.getPackageName());
        info.putExtra("STATE", state);
        info.putExtra("DURATION", V2rayConfigBuilder.formatTwoDigits((int) (seconds / 3600)) + ":"
                + V2rayConfigBuilder.formatTwoDigits((int) (seconds / 60 % 60)) + ":"
                + V2rayConfigBuilder.formatTwoDigits((int) (seconds % 60)));
        appContext.sendBroadcast(info);
    }
}
