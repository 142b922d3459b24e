/*
 * Turns a server's stored config into a ServerConfig, puts it in ConfigDefaults.currentConfig and
 * only then sends V2rayVPNService a START_SERVICE command, so the field is set before the service
 * is started. Share params go through V2rayConfigBuilder. Raw JSON is wrapped by hand, and the
 * address and port of its first outbound are read out. The DNS override rewrites the JSON after
 * either path, so it applies to both kinds.
 */
package service;

import android.content.Context;
import android.content.Intent;

import com.obverio.lib.v2ray.services.V2rayVPNService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.v2ray.ConfigDefaults;
import app.v2ray.ServerConfig;
import app.v2ray.V2rayConfigBuilder;
import config.Settings2;
import prefs.PrefsHelper;

/**
 * Builds the ServerConfig of the selected server and starts V2rayVPNService with it.
 */
public final class V2rayStarter {

    private V2rayStarter() {
    }

    /**
     * Share params (a share link or vmess JSON) are turned into a full config by
     * V2rayConfigBuilder.parseV2rayConfig; a raw JSON config is used as it is. While the Settings
     * screen's DNS switch is on, its two addresses replace the config's DNS servers.
     */
    public static void start(Context context, String remark, String config, List<String> blockedApps,
                             boolean isShareParams, boolean isVmess) {
        // A fresh copy, so the ServerConfig holds its own list and later changes to blockedApps do
        // not reach it.
        ArrayList<String> apps = new ArrayList<>(blockedApps);
        ServerConfig serverConfig;
        if (isShareParams) {
            // The null check below guards the result of this path; the raw-JSON branch always
            // yields an object.
            serverConfig = V2rayConfigBuilder.parseV2rayConfig(remark, config, apps, isVmess);
        } else {
            serverConfig = new ServerConfig();
            serverConfig.remarks = remark;
            serverConfig.tags = apps;
            // Network and security take the ConfigDefaults values, because this branch parses
            // nothing from the text except the outbound's address and port.
            serverConfig.network = ConfigDefaults.defaultNetwork;
            serverConfig.security = ConfigDefaults.defaultSecurity;
            serverConfig.configJson = config;
            readServerAddress(serverConfig);
        }
        // The preference is stored as text, so only the exact string true turns the override on;
        // when it is unset, the default false leaves the config alone.
        if (serverConfig != null && PrefsHelper.getString("dnsSwitch", "false").equals("true")) {
            applyCustomDns(serverConfig);
        }
        // A config that can't be parsed leaves null: the service then reports DISCONNECTED.
        ConfigDefaults.currentConfig = serverConfig;
        // The intent names the service class directly, so only this app's service receives the
        // command.
        Intent intent = new Intent(context, V2rayVPNService.class);
        intent.putExtra("COMMAND", ConfigDefaults.ServiceCommand.START_SERVICE);
        context.startService(intent);
    }

    // The Settings screen's defaults: the server settings' DNS, else 8.8.8.8 and 1.1.1.1.
    private static void applyCustomDns(ServerConfig serverConfig) {
        String first;
        String second;
        try {
            // A missing key, or appData still null, throws into the catch below, and the fixed
            // fallbacks apply.
            JSONObject details = Settings2.appData.getJSONObject("server_setting_details");
            // A value the user saved wins; the server-setting default is used only while the
            // preference is unset.
            first = PrefsHelper.getString("FirstCustomDNS", details.getString("default_first_dns"));
            second = PrefsHelper.getString("SecondCustomDNS", details.getString("default_second_dns"));
        } catch (Exception e) {
            first = PrefsHelper.getString("FirstCustomDNS", "8.8.8.8");
            second = PrefsHelper.getString("SecondCustomDNS", "1.1.1.1");
        }
        try {
            // The config is parsed, edited and serialized back, so everything outside dns.servers,
            // including other keys under dns, is kept.
            JSONObject json = new JSONObject(serverConfig.configJson);
            JSONObject dns = json.optJSONObject("dns");
            if (dns == null) {
                dns = new JSONObject();
                json.put("dns", dns);
            }
            dns.put("servers", new JSONArray().put(first).put(second));
            serverConfig.configJson = json.toString();
        } catch (Exception e) {
            // Text that isn't a JSON object is handed on unchanged.
        }
    }

    // The first outbound's server (vnext for vmess/vless, servers for the others).
    private static void readServerAddress(ServerConfig serverConfig) {
        try {
            // A config without an outbounds array throws here, and the catch ends the search.
            JSONArray outbounds = new JSONObject(serverConfig.configJson).getJSONArray("outbounds");
            for (int i = 0; i < outbounds.length(); i++) {
                JSONObject settings = outbounds.getJSONObject(i).optJSONObject("settings");
                // vnext is tried first, then servers. An outbound with neither list, or with an
                // empty one, is skipped and the loop moves to the next outbound.
                JSONArray servers = settings == null ? null : settings.optJSONArray("vnext");
                if (servers == null && settings != null) {
                    servers = settings.optJSONArray("servers");
                }
                if (servers != null && servers.length() > 0) {
                    // The first match wins, because the return below stops the loop. Android's
                    // org.json getString coerces a numeric port, so 443 is stored as "443".
                    serverConfig.address = servers.getJSONObject(0).getString("address");
                    serverConfig.port = servers.getJSONObject(0).getString("port");
                    return;
                }
            }
        } catch (Exception e) {
            // No server found: address and port stay empty.
        }
    }
}
