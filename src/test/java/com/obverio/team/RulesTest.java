/*
 * Checks, without launching the app, the static rules that the launch and the screens rest on.
 * These cover turning share links and vmess or vless shares into V2Ray outbound configs,
 * decrypting configs, formatting sizes and times, and comparing versions. They also cover deciding
 * whether the update and the banner show, filtering DNS input and judging whether the cache is
 * fresh. Before each test, defaults resets the locale, the connection state and Settings2.appData,
 * which these static methods read, so changes made in one test can't leak into the next. The
 * private helpers build the small app-data fragments the rules read and pull the first outbound
 * out of a built config.
 */
package com.obverio.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.data.AppDataLoader;
import app.handlers.IpAddressFilter;
import app.v2ray.ConfigDefaults;
import app.v2ray.ServerConfig;
import app.v2ray.V2rayConfigBuilder;
import config.AppVersion;
import config.Settings2;
import prefs.PrefsHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 23 and the rules the jobs rest on: links, configs, versions, show statuses, filters, cache. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * The transports the vmess test loops over; the vless test uses these plus http.
     */
    private static final String[] TRANSPORTS = {"tcp", "kcp", "ws", "h2", "quic", "grpc"};

    @Before
    public void defaults() throws Exception {
        // A US locale keeps the decimal separator a dot in the formatted sizes.
        Locale.setDefault(Locale.US);
        ConfigDefaults.connectionState = ConfigDefaults.ConnectionState.V2RAY_DISCONNECTED;
        // With is_iranian true, the connected-only statuses follow the live connection state, as
        // the update and banner tests show.
        Settings2.appData = new JSONObject().put("is_iranian", true);
    }

    @Test
    public void aShareLinkBecomesItsJsonFields() throws Exception {
        // The link has no scheme. The part before @ becomes id, host and port are split at the
        // colon, and the query parameters become fields with their percent escapes decoded, so
        // %2Fws%2Cx reads /ws,x.
        JSONObject json = new JSONObject(MainApplication.convertLinkToJson(
                "5f0c9a6e@example.org:443?type=ws&security=tls&path=%2Fws%2Cx&sni=example.org#Name"));
        assertEquals("5f0c9a6e", json.getString("id"));
        assertEquals("example.org", json.getString("add"));
        assertEquals(443, json.getInt("port"));
        assertEquals("ws", json.getString("type"));
        assertEquals("/ws,x", json.getString("path"));
        assertEquals("example.org", json.getString("sni"));

        // A port that isn't a number becomes 0 rather than failing.
        assertEquals(0, new JSONObject(MainApplication.convertLinkToJson("id@host:port?type=tcp")).getInt("port"));
        try {
            // Without a ? the parsing runs past the end of the string and throws
            // StringIndexOutOfBoundsException, which is the failure the test expects.
            MainApplication.convertLinkToJson("id@host:443");
            throw new AssertionError("a link without parameters is refused");
        } catch (StringIndexOutOfBoundsException expected) {
            // the caller's catch turns this into no connection
        }
    }

    @Test
    public void decryptConfigReadsTheProtocolsEncryptionAndFlagsGarbage() throws Exception {
        // encrypt and decryptConfig round-trip a config unchanged.
        assertEquals("vless://config", MainActivity.decryptConfig(AppTestBase.encrypt("vless://config")));
        // A string that encrypt did not produce comes back as the marker 404 instead of throwing.
        assertEquals("404", MainActivity.decryptConfig("bm90IGVuY3J5cHRlZA=="));
    }

    @Test
    public void vmessSharesFillTheTemplateOfEachTransportWithTls() throws Exception {
        for (String net : TRANSPORTS) {
            // Each share sets tls with an sni and a two-entry alpn. Every transport except kcp
            // must therefore carry tlsSettings with that server name and both alpn values.
            JSONObject share = new JSONObject().put("add", "example.org").put("port", "443").put("id", "uuid-1")
                    .put("aid", "0").put("net", net).put("type", "none").put("host", "example.org")
                    .put("path", "/p").put("tls", "tls").put("sni", "example.org").put("alpn", "h2,http/1.1");
            // Passing true here reads the share the vmess way, keyed by net and tls; the vless
            // test passes false and keys its share by type and security.
            JSONObject outbound = outboundOf(V2rayConfigBuilder.parseV2rayConfig("r", share.toString(), new ArrayList<>(), true));
            assertEquals(net, "vmess", outbound.getString("protocol"));
            JSONObject stream = outbound.getJSONObject("streamSettings");
            assertEquals(net, net, stream.getString("network"));
            // mKCP runs without TLS.
            if (net.equals("kcp")) {
                assertFalse(stream.has("tlsSettings"));
                continue;
            }
            assertEquals(net, "example.org", stream.getJSONObject("tlsSettings").getString("serverName"));
            assertEquals(net, 2, stream.getJSONObject("tlsSettings").getJSONArray("alpn").length());
            // The port is given as the string 443 but ends up in vnext as the number 443.
            assertEquals(net, 443, outbound.getJSONObject("settings").getJSONArray("vnext").getJSONObject(0).getInt("port"));
        }
        // A share with no tls field gets no tlsSettings at all, even on tcp.
        JSONObject plain = new JSONObject().put("add", "example.org").put("port", "80").put("id", "u").put("net", "tcp");
        JSONObject stream = outboundOf(V2rayConfigBuilder.parseV2rayConfig("r", plain.toString(), new ArrayList<>(), true))
                .getJSONObject("streamSettings");
        assertFalse(stream.has("tlsSettings"));
    }

    @Test
    public void vlessSharesFillTheTemplateOfEachTransportWithTls() throws Exception {
        for (String net : new String[] {"tcp", "kcp", "ws", "http", "h2", "quic", "grpc"}) {
            JSONObject share = new JSONObject().put("add", "example.org").put("port", 8443).put("id", "uuid-2")
                    .put("type", net).put("security", "tls").put("sni", "sni.example.org").put("path", "/p")
                    .put("serviceName", "svc");
            ServerConfig config = V2rayConfigBuilder.parseV2rayConfig("Remark", share.toString(), new ArrayList<>(), false);
            assertEquals("Remark", config.remarks);
            assertEquals("example.org", config.address);
            // The vless config also gains a policy block, and policyApplied reports that it did.
            assertTrue(net, config.policyApplied && new JSONObject(config.configJson).has("policy"));
            JSONObject outbound = outboundOf(config);
            assertEquals(net, "vless", outbound.getString("protocol"));
            JSONObject stream = outbound.getJSONObject("streamSettings");
            // kcp alone runs without TLS, matching the vmess case.
            assertEquals(net, !net.equals("kcp"), stream.has("tlsSettings"));
            if (stream.has("tlsSettings")) {
                assertEquals(net, "sni.example.org", stream.getJSONObject("tlsSettings").getString("serverName"));
            }
        }
        // An unknown transport and text that isn't JSON both make the parser return null rather
        // than throw.
        JSONObject unknown = new JSONObject().put("add", "a").put("port", 1).put("id", "u").put("type", "carrier-pigeon");
        assertNull(V2rayConfigBuilder.parseV2rayConfig("r", unknown.toString(), new ArrayList<>(), false));
        assertNull(V2rayConfigBuilder.parseV2rayConfig("r", "not json", new ArrayList<>(), false));
    }

    @Test
    public void sizesTimesAndTheAssetsDirectoryAreFormatted() {
        // Sizes step up by 1024 per unit, and the unit is picked by magnitude; true as the second
        // argument turns the size into a rate ending in /s. For example, 1536 / 1024 = 1.5 KB/s.
        assertEquals("512.0 B", V2rayConfigBuilder.formatFileSize(512, false));
        assertEquals("1.5 KB/s", V2rayConfigBuilder.formatFileSize(1536, true));
        assertEquals("2.0 MB", V2rayConfigBuilder.formatFileSize(2 * 1048576, false));
        // 3.5e9 / 1024^3 = 3.2596…, shown with two decimals as 3.26 GB, while the B, KB and MB
        // cases above show one.
        assertEquals("3.26 GB", V2rayConfigBuilder.formatFileSize(3.5e9, false));
        // Single digits get a leading zero; two digits pass unchanged.
        assertEquals("07", V2rayConfigBuilder.formatTwoDigits(7));
        assertEquals("12", V2rayConfigBuilder.formatTwoDigits(12));
        assertTrue(new File(V2rayConfigBuilder.getAssetsDir(RuntimeEnvironment.getApplication())).isDirectory());
    }

    @Test
    public void versionsCompareAsNumbersElseByDifference() {
        // Parts compare as numbers, so 1.10 is newer than 1.0 because 10 > 0. An extra part makes
        // 1.0.1 newer than 1.0, and equal versions are never newer.
        assertTrue(MainActivity.isVersionNewer("1.10", "1.0"));
        assertFalse(MainActivity.isVersionNewer("1.0", "1.5"));
        assertFalse(MainActivity.isVersionNewer("1.0", "1.0"));
        assertTrue(MainActivity.isVersionNewer("1.0.1", "1.0"));
        assertFalse(MainActivity.isVersionNewer("1.0.1", "1.0.1"));
        // getBaseAppVersion keeps only the version number, dropping a suffix whether it starts
        // with - or @.
        AppVersion.versionName = "2.3-beta";
        assertEquals("2.3", MainActivity.getBaseAppVersion());
        AppVersion.versionName = "2.4@store";
        assertEquals("2.4", MainActivity.getBaseAppVersion());
    }

    @Test
    public void theUpdateShowsPerItsStatusAndTheConnection() throws Exception {
        // With the installed version at 1.0, latest 2.0 is newer and 1.0 is not, so enable shows
        // only in the first case.
        AppVersion.versionName = "1.0";
        assertTrue(MainActivity.shouldShowUpdate(update("enable", "2.0")));
        assertFalse(MainActivity.shouldShowUpdate(update("enable", "1.0")));
        // Disconnected with is_iranian true: only_connected hides and only_no_connected shows,
        // while only_connected_random and disable stay hidden.
        assertFalse(MainActivity.shouldShowUpdate(update("only_connected", "2.0")));
        assertTrue(MainActivity.shouldShowUpdate(update("only_no_connected", "2.0")));
        assertFalse(MainActivity.shouldShowUpdate(update("only_connected_random", "2.0")));
        assertFalse(MainActivity.shouldShowUpdate(update("disable", "2.0")));
        ConfigDefaults.connectionState = ConfigDefaults.ConnectionState.V2RAY_CONNECTED;
        assertTrue(MainActivity.shouldShowUpdate(update("only_connected", "2.0")));
        assertFalse(MainActivity.shouldShowUpdate(update("only_no_connected", "2.0")));
        // With is_iranian false the connection state stops mattering. only_connected shows and
        // only_no_connected hides, even while disconnected.
        Settings2.appData.put("is_iranian", false);
        ConfigDefaults.connectionState = ConfigDefaults.ConnectionState.V2RAY_DISCONNECTED;
        assertTrue(MainActivity.shouldShowUpdate(update("only_connected", "2.0")));
        assertFalse(MainActivity.shouldShowUpdate(update("only_no_connected", "2.0")));
    }

    @Test
    public void theBannerShowsPerItsStatusAndTheConnection() throws Exception {
        // The banner reads custom_banner_show_status under the same rules as the update, with no
        // version to compare.
        assertTrue(bannerShows("enable"));
        assertFalse(bannerShows("only_connected"));
        assertTrue(bannerShows("only_no_connected"));
        assertFalse(bannerShows("disable"));
        ConfigDefaults.connectionState = ConfigDefaults.ConnectionState.V2RAY_CONNECTED;
        assertTrue(bannerShows("only_connected"));
        assertFalse(bannerShows("only_no_connected"));
    }

    @Test
    public void theDnsFieldsTakeOnlyDottedIpv4Addresses() {
        // The filter judges the text an edit would produce. An unfinished address such as
        // 192.168.1. is accepted. An append that would add a fifth part is dropped, leaving the
        // old text. A setText with an octet over 255, an empty part or letters leaves the field
        // empty.
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new android.text.InputFilter[] {new IpAddressFilter()});
        field.setText("192.168.1.");
        field.append("1");
        assertEquals("192.168.1.1", field.getText().toString());
        field.append(".5");
        assertEquals("192.168.1.1", field.getText().toString());
        field.setText("256.1.1.1");
        assertEquals("", field.getText().toString());
        field.setText("1..2");
        assertEquals("", field.getText().toString());
        field.setText("dns.example");
        assertEquals("", field.getText().toString());
    }

    @Test
    public void theCacheIsFreshOnlyWithinItsDuration() {
        // Save times are kept in seconds, so now is taken in seconds too.
        long now = System.currentTimeMillis() / 1000;
        // No saved time at all means not fresh.
        PrefsHelper.remove("app_data_save_time");
        assertFalse(AppDataLoader.isCacheFresh());
        PrefsHelper.putString("app_data_save_time", String.valueOf(now - 10));
        assertTrue(AppDataLoader.isCacheFresh());
        // Ten seconds ago is fresh; one second past cacheDuration is stale.
        PrefsHelper.putString("app_data_save_time", String.valueOf(now - Settings2.cacheDuration - 1));
        assertFalse(AppDataLoader.isCacheFresh());
        // A save time that isn't a number counts as stale instead of throwing.
        PrefsHelper.putString("app_data_save_time", "yesterday");
        assertFalse(AppDataLoader.isCacheFresh());
    }

    private static JSONObject outboundOf(ServerConfig config) throws Exception {
        // The share's outbound is the first entry in outbounds.
        return new JSONObject(config.configJson).getJSONArray("outbounds").getJSONObject(0);
    }

    private static JSONObject update(String status, String latest) throws Exception {
        return new JSONObject().put("update_show_status", status).put("latest_version", latest);
    }

    private static boolean bannerShows(String status) throws Exception {
        // Replaces the banner details in the shared app data on each call, so only the status
        // under test is set.
        Settings2.appData.put("custom_banner_details", new JSONObject().put("custom_banner_show_status", status));
        return MainActivity.shouldShowBanner();
    }
}
