/*
 * Runs once at process start. It publishes the application context and the main SharedPreferences
 * through static fields, copies the geosite and geoip data assets into the V2Ray assets directory,
 * sets the notification icon and app name in ConfigDefaults, and registers a
 * ConnectionInfoReceiver for CONNECTION_INFO_NEXIS broadcasts. The static helpers read preferences
 * through appContext, so onCreate must run before they are called. getLocalizedString and
 * applyLocale also need the static application activity to be set. convertLinkToJson turns a link
 * string into JSON text and uses no shared state.
 */
package com.obverio.team;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import org.json.JSONObject;

import secure.nexis.free.vpn.R;

public class MainApplication extends Application {
    public static Context appContext;
    public static base.BaseActivity application;
    public static boolean isCreated = false;
    public static boolean isReady = false;

    /**
     * Reads showaddcount, starting from 0 when it is unset, adds one and commits the new value
     * synchronously.
     */
    public static void incrementShowAddCount() {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit().putInt("showaddcount", (PreferenceManager.getDefaultSharedPreferences(appContext).getInt("showaddcount", 0) + 1)).commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MainApplication.isCreated = true;
        appContext = getApplicationContext();
        prefs.PrefsHelper.preferences = getSharedPreferences("main_prefs", 0);
        prefs.PrefsHelper.editor = prefs.PrefsHelper.preferences.edit();
        String baseDir = app.v2ray.V2rayConfigBuilder.getAssetsDir(this);
        try {
            for (String filename : getAssets().list("")) {
                // This is a substring test against the joined list, so both data file names match;
                // each copy overwrites any existing file in baseDir.
                if ("geosite.dat,geoip.dat".contains(filename)) {
                    File outFile = new File(baseDir, filename);
                    try (InputStream in = getAssets().open(filename);
                         OutputStream out = new FileOutputStream(outFile)) {
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = in.read(buffer)) > 0) {
                            out.write(buffer, 0, bytesRead);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure stops copying the remaining assets, but startup continues.
            Log.e("Utilities", "copyAssets failed=>", e);
        }

        app.v2ray.ConfigDefaults.notificationIcon = R.drawable.ic_notif;
        app.v2ray.ConfigDefaults.appName = "Nexis VPN";
        // From API 33 the registration call passes the export flag.
        if (Build.VERSION.SDK_INT >= 33) {
            service.ReceiverRegistrar.register(this, new receivers.ConnectionInfoReceiver(), new IntentFilter("CONNECTION_INFO_NEXIS"));
        } else {
            registerReceiver(new receivers.ConnectionInfoReceiver(), new IntentFilter("CONNECTION_INFO_NEXIS"));
        }
    }

    // Parses id@host:port?key=value&...#tag into a JSON object.
    public static String convertLinkToJson(String vmess) {

        // Appending '#' keeps indexOf('#') below non-negative, so the parameters end at the tag or
        // at the end of the link; the link must also contain '@', ':' and '?', or the splits and
        // substrings below throw.
        if (!vmess.contains("#")) {
            vmess = vmess + "#";
        }
        String uuid = vmess.split("@")[0];

        String hostPort = vmess.substring(vmess.indexOf("@") + 1, vmess.indexOf("?"));

        String add = hostPort.split(":")[0];
        String port_s = hostPort.split(":")[1];
        // A non-numeric port is logged and stays 0.
        int port = 0;
        try {
            port = Integer.parseInt(port_s);
        } catch (NumberFormatException nfe) {
            System.out.println("Could not parse " + nfe);
        }

        String vmess_params = vmess.substring(vmess.indexOf("?") + 1, vmess.indexOf("#"));


        JSONObject json = new JSONObject();
        try {
            json.put("add", add);
            json.put("port", port);
            json.put("id", uuid);
        } catch (Exception ex) {
        }

        String[] pairs = vmess_params.split("&");
        // The count is the number of '&' plus one, e.g. 'type=ws&path=%2Fx' gives 2. A pair
        // without '=' throws inside the try and is skipped. A later duplicate key overwrites an
        // earlier one, including add, port and id.
        int paramsCount = vmess_params.length() - vmess_params.replaceAll("&", "").length() + 1;
        for (int i = 0; i < paramsCount; i++) {
            try {
                String[] param_value = pairs[i].split("=");
                json.put(param_value[0], param_value[1]);
            } catch (Exception ex) {
            }
        }

        String s = json.toString().replaceAll("%2F", "/").replaceAll("%2C", ",");
        return s;
    }

    public static boolean isPersianLanguage() {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("islanguagepersian", false);
    }

    public static String getLocalizedString(int stringId) {
        // Reapplies the saved language first so the string resolves in that locale.
        applyLocale();
        return application.getResources().getString(stringId);
    }

    public static void applyLocale() {
        String lang;

        // Picks fa when islanguagepersian is true and en otherwise, then sets the default locale,
        // updates the activity's resources and saves the code under languageToLoad.
        if (isPersianLanguage())
            lang = "fa";
        else
            lang = "en";

        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            application.getResources().updateConfiguration(config, application.getBaseContext().getResources().getDisplayMetrics());
        } else {
            config.locale = locale;
            application.getResources().updateConfiguration(config, application.getBaseContext().getResources().getDisplayMetrics());
        }

        SharedPreferences.Editor editor = application.getSharedPreferences("language", Context.MODE_PRIVATE).edit();
        editor.putString("languageToLoad", lang);
        editor.apply();
    }
}
