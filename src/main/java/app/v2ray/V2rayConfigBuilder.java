/*
 * Turns a shared VMess or VLESS server description, given as JSON text, into a complete v2ray
 * client configuration string held in a ServerConfig, and also offers small helpers for two-digit
 * time text, byte-size text and choosing an assets directory. parseV2rayConfig first builds a
 * string-escaped copy of the share JSON with withJsonEscapedStrings. It then picks one hard-coded
 * template by transport name and fills its myConf placeholders by plain text replacement. The
 * filled text is parsed back into a JSONObject, a policy and stats section is added, and the
 * result is stored on the returned ServerConfig; if the share JSON or the filled template cannot
 * be parsed, the result is null. None of the methods keep state, so they can be called in any
 * order.
 */
package app.v2ray;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so calls share nothing but their arguments and need no
 * set-up or order.
 */
public final class V2rayConfigBuilder {

    /**
     * Pads values below 10 with one leading zero, so 7 gives "07", while 10 and 42 come back
     * unchanged as "10" and "42". Nothing is cut to two characters, so 125 stays "125".
     */
    public static String formatTwoDigits(int timeUnit) {
        return timeUnit < 10 ? ("0" + timeUnit) : (timeUnit + "");
    }

    /**
     * Picks a binary unit by comparing the raw byte count with 1024, 1024² and 1024³, divides by
     * that power and prints with the default locale, so the decimal separator can be a comma on
     * some devices. Example: 1536 with sizePerSec true gives "1.5 KB/s", and 3221225472 gives
     * "3.00 GB".
     */
    public static String formatFileSize(double size, boolean sizePerSec) {
        // The suffix is built once and reused by every branch; each format string writes its K, M
        // or G prefix in front of it.
        String unit = "B" + (sizePerSec ? "/s" : "");
        // Anything under 1024, zero included, is shown as bytes with one decimal; 512 gives "512.0
        // B" and 0 gives "0.0 B".
        if (size < 1024.0d) {
            return String.format(Locale.getDefault(), "%.1f " + unit, size);
        }
        // 1048576 is 1024 × 1024; a value such as 2048 lands here and prints "2.0 KB".
        if (size < 1048576.0d) {
            return String.format(Locale.getDefault(), "%.1f K" + unit, size / 1024.0d);
        }
        // 1.073741824E9 is 1024³; 5242880 lands here and prints 5242880 / 1048576 as "5.0 MB".
        if (size < 1.073741824E9d) {
            return String.format(Locale.getDefault(), "%.1f M" + unit, size / 1048576.0d);
        }
        // Only the gigabyte case uses two decimals, so 1610612736 prints "1.50 GB". There is no
        // larger unit, so 2199023255552 prints "2048.00 GB".
        return String.format(Locale.getDefault(), "%.2f G" + unit, size / 1.073741824E9d);
    }

    // 获取 assets 目录，外部目录不存在时使用内部目录
    public static String getAssetsDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable.
        File extFilesDir = context.getExternalFilesDir("assets");
        // Both a missing storage volume and an external path that does not exist on disk send the
        // caller to the private app directory, so the method returns an absolute path either way.
        if (extFilesDir == null || !extFilesDir.exists()) {
            // getDir creates the directory when it is missing.
            return context.getDir("assets", Context.MODE_PRIVATE).getAbsolutePath();
        }
        // The external path is returned without creating anything, so it is used only when that
        // directory already exists.
        return extFilesDir.getAbsolutePath();
    }

    // 将分享参数中的字符串值转义为可直接嵌入 JSON 字符串的形式
    private static JSONObject withJsonEscapedStrings(JSONObject source) throws JSONException {
        // Builds a new object instead of editing the source, so the caller keeps the raw values in
        // source; numbers, booleans and JSONObject.NULL are copied across unchanged.
        JSONObject escaped = new JSONObject();
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = source.get(key);
            // Anything that is not a number, boolean or JSON null is escaped. Nested objects and
            // arrays count too: toString first turns them into JSON text, and that text is then
            // escaped as one string.
            if (!(value instanceof Number) && !(value instanceof Boolean) && value != JSONObject.NULL) {
                String quoted = JSONObject.quote(value.toString());
                // JSONObject.quote wraps the text in double quotes and escapes quotes, backslashes
                // and control characters; cutting the first and last character removes only the
                // wrapping quotes. Example: a"b becomes "a\"b" after quote and a\"b after
                // substring. That can sit between the quotes of a template and decodes back to a"b
                // when the filled template is parsed.
                value = quoted.substring(1, quoted.length() - 1);
            }
            // Each key comes from the source exactly once, so put never overwrites an earlier
            // entry here.
            escaped.put(key, value);
        }
        return escaped;
    }

    // 根据 vmess / vless 参数填充对应传输方式的 v2ray 配置模板
    public static ServerConfig parseV2rayConfig(String remarks, String configStr, ArrayList<String> tags, boolean vmess) {
        // tlsFragment holds the tlsSettings fragment while it is filled.
        // alpnFragment holds the alpn fragment that is spliced into it.
        String tlsFragment;
        // alpnFragment is assigned on every path of the ALPN count chain, and is empty when more
        // than three entries are given.
        String alpnFragment;
        // The ServerConfig is filled as parsing goes. If a later step throws into the outer catch,
        // the object is dropped and null is returned, so callers never get a half-filled result.
        ServerConfig serverConfig = new ServerConfig();
        serverConfig.remarks = remarks;
        serverConfig.tags = tags;
        // network and security come from ConfigDefaults and are not changed anywhere in this
        // method, so the returned object carries those defaults whatever transport the share
        // names.
        serverConfig.network = ConfigDefaults.defaultNetwork;
        serverConfig.security = ConfigDefaults.defaultSecurity;
        try {
            // A configStr that is not a JSON object throws here, and the outer catch turns that
            // into null. From here on configStr is only a work buffer that gets overwritten with
            // template text.
            JSONObject shareJson = new JSONObject(configStr);
            // Every template substitution below reads from this escaped copy. The address and port
            // stored on serverConfig come from the raw shareJson, so those two fields hold
            // unescaped text.
            JSONObject v2rayConfigJson = withJsonEscapedStrings(shareJson);
            try {
                // Numbers pass through the escaping unchanged, so getInt works on a numeric value.
                // A missing or unreadable value leaves localSocksPort as it was and parsing
                // continues. The templates below listen on the fixed ports 10808 and 10809
                // whatever this value is.
                if (v2rayConfigJson.has("loc_socks_port")) {
                    serverConfig.localSocksPort = v2rayConfigJson.getInt("loc_socks_port");
                }
            } catch (Exception e) {
            }
            try {
                if (v2rayConfigJson.has("loc_http_port")) {
                    v2rayConfigJson.getInt("loc_http_port");
                }
            } catch (Exception e) {
            }
            try {
                // address is assigned before port, so a share that has add but no port keeps the
                // address and leaves only port unset; both failures are swallowed.
                serverConfig.address = shareJson.getString("add");
                serverConfig.port = shareJson.getString("port");
            } catch (Exception e) {
            }
            // VMess shares name the transport in net and use type for the header type or gRPC
            // mode. The VLESS branches below name the transport in type and use headerType, mode
            // or security for the rest. If the selected key is missing, getString throws, the
            // outer catch takes over and the method returns null.
            if (vmess) {
                if (v2rayConfigJson.getString("net").equals("tcp")) {
                    // Layout shared by every template: a loopback SOCKS inbound on 10808 with UDP
                    // and sniffing, a loopback HTTP inbound on 10809, a proxy outbound, freedom
                    // and blackhole outbounds, and a routing rule that sends port 53 traffic for
                    // the DNS server through the proxy. Every inbound and user uses level 8, the
                    // level the policy added at the end configures.
                    configStr = "{\n  \"dns\": {\n    \"hosts\": {\n      \"domain:googleapis.cn\": \"googleapis.com\"\n    },\n    \"servers\": [\n      \"1.1.1.1\"\n    ]\n  },\n  \"inbounds\": [\n    {\n      \"listen\": \"127.0.0.1\",\n      \"port\": 10808,\n      \"protocol\": \"socks\",\n      \"settings\": {\n        \"auth\": \"noauth\",\n        \"udp\": true,\n        \"userLevel\": 8\n      },\n      \"sniffing\": {\n        \"destOverride\": [\n          \"http\",\n          \"tls\"\n        ],\n        \"enabled\": true\n      },\n      \"tag\": \"socks\"\n    },\n    {\n      \"listen\": \"127.0.0.1\",\n      \"port\": 10809,\n      \"protocol\": \"http\",\n      \"settings\": {\n        \"userLevel\": 8\n      },\n      \"tag\": \"http\"\n    }\n  ],\n  \"log\": {\n    \"loglevel\": \"warning\"\n  },\n  \"outbounds\": [\n    {\n      \"mux\": {\n        \"concurrency\": 8,\n        \"enabled\": false\n      },\n      \"protocol\": \"vmess\",\n      \"settings\": {\n        \"vnext\": [\n          {\n            \"address\": \"myConfAddress\",\n            \"port\": myConfPort,\n            \"users\": [\n              {\n                \"alterId\": myConfAID,\n                \"encryption\": \"\",\n                \"flow\": \"\",\n                \"id\": \"myConfId\",\n                \"level\": 8,\n                \"security\": \"myConfScy\"\n              }\n            ]\n          }\n        ]\n      },\n      \"streamSettings\": {\n        \"network\": \"myConfNet\",\n        \"security\": \"myConfTls\",\n        \"tcpSettings\": {\n          \"header\": {\n            myConfJsonHost\n            \"type\": \"myConfType\"\n          }\n        }\n        myConfJsonTls\n},      \"tag\": \"proxy\"\n    },\n    {\n      \"protocol\": \"freedom\",\n      \"settings\": {},\n      \"tag\": \"direct\"\n    },\n    {\n      \"protocol\": \"blackhole\",\n      \"settings\": {\n        \"response\": {\n          \"type\": \"http\"\n        }\n      },\n      \"tag\": \"block\"\n    }\n  ],\n  \"routing\": {\n    \"domainMatcher\": \"mph\",\n    \"domainStrategy\": \"IPIfNonMatch\",\n    \"rules\": [\n      {\n        \"ip\": [\n          \"1.1.1.1\"\n        ],\n        \"outboundTag\": \"proxy\",\n        \"port\": \"53\",\n        \"type\": \"field\"\n      }\n    ]\n  }\n}";
                    try {
                        // Filling works by text replacement, so each placeholder must match the
                        // template spelling exactly. If add is missing, the literal myConfAddress
                        // stays inside its quotes in the output.
                        configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                    } catch (Exception e) {
                    }
                    try {
                        // myConfPort has no quotes around it in the template, so the port text
                        // becomes a bare JSON value; "443" is written as the number 443.
                        configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                    } catch (Exception e) {
                    }
                    try {
                        // alterId also has no quotes in the template; when aid is missing the
                        // fallback 0 keeps it numeric.
                        configStr = configStr.replace("myConfAID", v2rayConfigJson.getString("aid"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfAID", "0");
                    }
                    try {
                        // Unlike aid and scy, id has no fallback; when it is missing the
                        // placeholder text stays as the user id.
                        configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                    } catch (Exception e) {
                    }
                    try {
                        // scy fills the VMess user security field; a missing value becomes auto.
                        configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfScy", "auto");
                    }
                    try {
                        // The branch test has already matched net against tcp, so this writes tcp.
                        configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("net"));
                    } catch (Exception e) {
                    }
                    try {
                        // For VMess TCP, type is the header type; without it the header is written
                        // as none.
                        configStr = configStr.replace("myConfType", v2rayConfigJson.getString("type"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfType", "none");
                    }
                    try {
                        // Only a header type other than none or empty gets the HTTP request block.
                        // If type is missing, or host or path is missing inside the else branch,
                        // getString throws and the catch drops the block. So a share with type
                        // http but no host ends up with header type http and no request section.
                        if (v2rayConfigJson.getString("type").equals("none") || v2rayConfigJson.getString("type").equals("")) {
                            configStr = configStr.replace("myConfJsonHost", "");
                        } else {
                            // The request block ends with a comma because the template puts "type"
                            // right after the placeholder inside header. Host and path are filled
                            // into the block before it is inserted, so their placeholders never
                            // reach configStr.
                            configStr = configStr.replace("myConfJsonHost", "\"request\": {\n              \"headers\": {\n                \"Accept-Encoding\": [\n                  \"gzip, deflate\"\n                ],\n                \"Connection\": [\n                  \"keep-alive\"\n                ],\n                \"Host\": [\n                  \"myConfHost\"\n                ],\n                \"Pragma\": \"no-cache\",\n                \"User-Agent\": [\n                  \"Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2785.143 Safari/537.36\",\n                  \"Mozilla/5.0 (iPhone; CPU iPhone OS 10_0_2 like Mac OS X) AppleWebKit/601.1 (KHTML, like Gecko) CriOS/53.0.2785.109 Mobile/14A456 Safari/601.1.46\"\n                ]\n              },\n              \"method\": \"GET\",\n              \"path\": [\n                \"myConfPath\"\n              ],\n              \"version\": \"1.1\"\n            },".replace("myConfHost", v2rayConfigJson.getString("host")).replace("myConfPath", v2rayConfigJson.getString("path")));
                        }
                    } catch (Exception e) {
                        // Every failure path leaves header with only its type member.
                        configStr = configStr.replace("myConfJsonHost", "");
                    }
                    try {
                        // Writes the TLS mode into streamSettings.security; a missing tls gives
                        // none, which matches the empty TLS block chosen next.
                        configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("tls"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfTls", "none");
                    }
                    try {
                        // tls is read again instead of reusing the earlier result. A missing field
                        // therefore throws here and the catch removes the TLS placeholder, while
                        // none and empty do the same without an exception.
                        if (v2rayConfigJson.getString("tls").equals("none") || v2rayConfigJson.getString("tls").equals("")) {
                            configStr = configStr.replace("myConfJsonTls", "");
                        } else {
                            try {
                                // The fragment starts with a comma so it can follow the preceding
                                // member directly. allowInsecure is written without quotes, so the
                                // true or false from getBoolean becomes a JSON boolean.
                                tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "" + v2rayConfigJson.getBoolean("allowInsecure"));
                            } catch (Exception e) {
                                // Any failure reading allowInsecure, a missing key included, falls
                                // back to false.
                                tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                            }
                            try {
                                // alpn is a comma-separated list in the share; none and empty both
                                // mean the alpn member is left out.
                                String alpn = v2rayConfigJson.getString("alpn");
                                if (alpn.equals("none") || alpn.equals("")) {
                                    tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                                } else {
                                    // Counts entries as commas plus one by comparing the length
                                    // before and after removing commas. Example: "h2,http/1.1" is
                                    // 11 characters and 10 without the comma, so alpnNum is 2.
                                    int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                    if (alpnNum == 1) {
                                        // A single entry is inserted whole, spaces included, so "
                                        // h2" keeps its leading space.
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                    } else if (alpnNum == 2) {
                                        String[] split = alpn.split(",");
                                        // split drops trailing empty strings, so "h2," counts as 2
                                        // entries but splits into one. split[1] then throws into
                                        // the catch below, which leaves alpn out.
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                    } else if (alpnNum == 3) {
                                        String[] split = alpn.split(",");
                                        // Three entries fill the three slots in order;
                                        // "h2,http/1.1,h3" becomes ["h2","http/1.1","h3"].
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                    } else {
                                        // Four or more entries give no alpn member at all rather
                                        // than a shortened list.
                                        alpnFragment = "";
                                    }
                                    // The alpn fragment ends with a comma because serverName
                                    // follows it inside tlsSettings.
                                    tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                                }
                            } catch (Exception e) {
                                // Reached when alpn is missing or splitting fails; the rest of
                                // tlsSettings is kept.
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            }
                            // serverName is filled last, straight from sni. When sni is missing,
                            // this getString throws into the outer catch, which drops the whole
                            // TLS fragment, allowInsecure and alpn included, while security keeps
                            // the tls value.
                            configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                        }
                    } catch (Exception e) {
                        // Leaves streamSettings with the security string and no tlsSettings
                        // object.
                        configStr = configStr.replace("myConfJsonTls", "");
                    }
                } else if (v2rayConfigJson.getString("net").equals("kcp")) {
                    // KCP template for VMess with fixed tuning (MTU 1350, tti 50, uplink 12,
                    // downlink 100, buffers of 1) and security fixed at none. There is no TLS
                    // placeholder, so tls, sni, alpn and allowInsecure are not read in this
                    // branch.
                    configStr = "{\n    \"dns\": {\n        \"hosts\": {\n            \"domain:googleapis.cn\": \"googleapis.com\"\n        },\n        \"servers\": [\n            \"1.1.1.1\"\n        ]\n    },\n    \"inbounds\": [\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10808,\n            \"protocol\": \"socks\",\n            \"settings\": {\n                \"auth\": \"noauth\",\n                \"udp\": true,\n                \"userLevel\": 8\n            },\n            \"sniffing\": {\n                \"destOverride\": [\n                    \"http\",\n                    \"tls\"\n                ],\n                \"enabled\": true\n            },\n            \"tag\": \"socks\"\n        },\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10809,\n            \"protocol\": \"http\",\n            \"settings\": {\n                \"userLevel\": 8\n            },\n            \"tag\": \"http\"\n        }\n    ],\n    \"log\": {\n        \"loglevel\": \"warning\"\n    },\n    \"outbounds\": [\n        {\n            \"mux\": {\n                \"concurrency\": 8,\n                \"enabled\": false\n            },\n            \"protocol\": \"vmess\",\n            \"settings\": {\n                \"vnext\": [\n                    {\n                        \"address\": \"myConfAddress\",\n                        \"port\": myConfPort,\n                        \"users\": [\n                            {\n                                \"alterId\": myConfAID,\n                                \"encryption\": \"\",\n                                \"flow\": \"\",\n                                \"id\": \"myConfId\",\n                                \"level\": 8,\n                                \"security\": \"myConfScy\"\n                            }\n                        ]\n                    }\n                ]\n            },\n            \"streamSettings\": {\n                \"kcpSettings\": {\n                    \"congestion\": false,\n                    \"downlinkCapacity\": 100,\n                    \"header\": {\n                        \"type\": \"myConfType\"\n                    },\n                    \"mtu\": 1350,\n                    \"readBufferSize\": 1,\n                    \"seed\": \"myConfSeed\",\n                    \"tti\": 50,\n                    \"uplinkCapacity\": 12,\n                    \"writeBufferSize\": 1\n                },\n                \"network\": \"myConfNet\",\n                \"security\": \"none\"\n            },\n            \"tag\": \"proxy\"\n        },\n        {\n            \"protocol\": \"freedom\",\n            \"settings\": {\n            },\n            \"tag\": \"direct\"\n        },\n        {\n            \"protocol\": \"blackhole\",\n            \"settings\": {\n                \"response\": {\n                    \"type\": \"http\"\n                }\n            },\n            \"tag\": \"block\"\n        }\n    ],\n    \"routing\": {\n        \"domainMatcher\": \"mph\",\n        \"domainStrategy\": \"IPIfNonMatch\",\n        \"rules\": [\n            {\n                \"ip\": [\n                    \"1.1.1.1\"\n                ],\n                \"outboundTag\": \"proxy\",\n                \"port\": \"53\",\n                \"type\": \"field\"\n            }\n        ]\n    }\n}";
                    try {
                        // Address, port, aid, id and scy fill the vnext entry the same way in
                        // every VMess branch; only the streamSettings placeholders differ.
                        configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfAID", v2rayConfigJson.getString("aid"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfAID", "0");
                    }
                    try {
                        configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfScy", "auto");
                    }
                    try {
                        // The branch test fixes this value at kcp.
                        configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("net"));
                    } catch (Exception e) {
                    }
                    try {
                        // For KCP, the VMess type field fills the KCP header type; a missing value
                        // gives none.
                        configStr = configStr.replace("myConfType", v2rayConfigJson.getString("type"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfType", "none");
                    }
                    try {
                        // VMess shares carry the KCP seed in path; with no path the seed
                        // placeholder stays in the text.
                        configStr = configStr.replace("myConfSeed", v2rayConfigJson.getString("path"));
                    } catch (Exception e) {
                    }
                } else if (v2rayConfigJson.getString("net").equals("ws")) {
                    // WebSocket template for VMess. The TLS placeholder sits right after the
                    // security line and has its own trailing comma, so an empty replacement still
                    // leaves a valid separator before wsSettings.
                    configStr = "{\n    \"dns\": {\n        \"hosts\": {\n            \"domain:googleapis.cn\": \"googleapis.com\"\n        },\n        \"servers\": [\n            \"1.1.1.1\"\n        ]\n    },\n    \"inbounds\": [\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10808,\n            \"protocol\": \"socks\",\n            \"settings\": {\n                \"auth\": \"noauth\",\n                \"udp\": true,\n                \"userLevel\": 8\n            },\n            \"sniffing\": {\n                \"destOverride\": [\n                    \"http\",\n                    \"tls\"\n                ],\n                \"enabled\": true\n            },\n            \"tag\": \"socks\"\n        },\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10809,\n            \"protocol\": \"http\",\n            \"settings\": {\n                \"userLevel\": 8\n            },\n            \"tag\": \"http\"\n        }\n    ],\n    \"log\": {\n        \"loglevel\": \"warning\"\n    },\n    \"outbounds\": [\n        {\n            \"mux\": {\n                \"concurrency\": 8,\n                \"enabled\": false\n            },\n            \"protocol\": \"vmess\",\n            \"settings\": {\n                \"vnext\": [\n                    {\n                        \"address\": \"myConfAddress\",\n                        \"port\": myConfPort,\n                        \"users\": [\n                            {\n                                \"alterId\": myConfAID,\n                                \"encryption\": \"\",\n                                \"flow\": \"\",\n                                \"id\": \"myConfId\",\n                                \"level\": 8,\n                                \"security\": \"myConfScy\"\n                            }\n                        ]\n                    }\n                ]\n            },\n            \"streamSettings\": {\n                \"network\": \"myConfNet\",\n                \"security\": \"myConfTls\"\n                myConfJsonTls,\n                \"wsSettings\": {\n                    \"headers\": {\n                        \"Host\": \"myConfHost\"\n                    },\n                    \"path\": \"myConfPath\"\n                }\n            },\n            \"tag\": \"proxy\"\n        },\n        {\n            \"protocol\": \"freedom\",\n            \"settings\": {\n            },\n            \"tag\": \"direct\"\n        },\n        {\n            \"protocol\": \"blackhole\",\n            \"settings\": {\n                \"response\": {\n                    \"type\": \"http\"\n                }\n            },\n            \"tag\": \"block\"\n        }\n    ],\n    \"routing\": {\n        \"domainMatcher\": \"mph\",\n        \"domainStrategy\": \"IPIfNonMatch\",\n        \"rules\": [\n            {\n                \"ip\": [\n                    \"1.1.1.1\"\n                ],\n                \"outboundTag\": \"proxy\",\n                \"port\": \"53\",\n                \"type\": \"field\"\n            }\n        ]\n    }\n}";
                    try {
                        configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfAID", v2rayConfigJson.getString("aid"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfAID", "0");
                    }
                    try {
                        configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfScy", "auto");
                    }
                    try {
                        // Writes ws, the value the branch test matched.
                        configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("net"));
                    } catch (Exception e) {
                    }
                    try {
                        // A missing host leaves the Host header as an empty string instead of
                        // removing it.
                        configStr = configStr.replace("myConfHost", v2rayConfigJson.getString("host"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfHost", "");
                    }
                    try {
                        // A missing path defaults to the root path /.
                        configStr = configStr.replace("myConfPath", v2rayConfigJson.getString("path"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfPath", "/");
                    }
                    try {
                        // The WebSocket branch reads the TLS mode from tls just as the TCP branch
                        // does; missing gives none.
                        configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("tls"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfTls", "none");
                    }
                    try {
                        // The fragment is added only when tls is neither none nor empty, and only
                        // if sni is present.
                        if (v2rayConfigJson.getString("tls").equals("none") || v2rayConfigJson.getString("tls").equals("")) {
                            configStr = configStr.replace("myConfJsonTls", "");
                        } else {
                            try {
                                // The fragment's leading comma lands after the security line and
                                // before the placeholder's own comma, so the object reads
                                // security, tlsSettings, wsSettings in that order.
                                tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "" + v2rayConfigJson.getBoolean("allowInsecure"));
                            } catch (Exception e) {
                                tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                            }
                            try {
                                String alpn = v2rayConfigJson.getString("alpn");
                                if (alpn.equals("none") || alpn.equals("")) {
                                    tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                                } else {
                                    // A list with no comma, such as "h2", gives alpnNum 1, so the
                                    // whole text becomes the single entry.
                                    int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                    if (alpnNum == 1) {
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                    } else if (alpnNum == 2) {
                                        String[] split = alpn.split(",");
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                    } else if (alpnNum == 3) {
                                        String[] split = alpn.split(",");
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                    } else {
                                        alpnFragment = "";
                                    }
                                    tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                                }
                            } catch (Exception e) {
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            }
                            // The WebSocket Host header and the TLS serverName come from different
                            // fields, host and sni, so they can differ.
                            configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                        }
                    } catch (Exception e) {
                        // When TLS is dropped, the placeholder's trailing comma still separates
                        // security from wsSettings.
                        configStr = configStr.replace("myConfJsonTls", "");
                    }
                } else if (v2rayConfigJson.getString("net").equals("h2")) {
                    // HTTP/2 template for VMess. Inside httpSettings the host placeholder is
                    // followed by a comma and then path, so whatever replaces myConfJsonHost must
                    // be one complete member with no trailing comma.
                    configStr = "{\n    \"dns\": {\n        \"hosts\": {\n            \"domain:googleapis.cn\": \"googleapis.com\"\n        },\n        \"servers\": [\n            \"1.1.1.1\"\n        ]\n    },\n    \"inbounds\": [\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10808,\n            \"protocol\": \"socks\",\n            \"settings\": {\n                \"auth\": \"noauth\",\n                \"udp\": true,\n                \"userLevel\": 8\n            },\n            \"sniffing\": {\n                \"destOverride\": [\n                    \"http\",\n                    \"tls\"\n                ],\n                \"enabled\": true\n            },\n            \"tag\": \"socks\"\n        },\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10809,\n            \"protocol\": \"http\",\n            \"settings\": {\n                \"userLevel\": 8\n            },\n            \"tag\": \"http\"\n        }\n    ],\n    \"log\": {\n        \"loglevel\": \"warning\"\n    },\n    \"outbounds\": [\n        {\n            \"mux\": {\n                \"concurrency\": 8,\n                \"enabled\": false\n            },\n            \"protocol\": \"vmess\",\n            \"settings\": {\n                \"vnext\": [\n                    {\n                        \"address\": \"myConfAddress\",\n                        \"port\": myConfPort,\n                        \"users\": [\n                            {\n                                \"alterId\": myConfAID,\n                                \"encryption\": \"\",\n                                \"flow\": \"\",\n                                \"id\": \"myConfId\",\n                                \"level\": 8,\n                                \"security\": \"myConfScy\"\n                            }\n                        ]\n                    }\n                ]\n            },\n            \"streamSettings\": {\n                \"httpSettings\": {\n                  myConfJsonHost\n                    ,\n                    \"path\": \"myConfPath\"\n                },\n                \"network\": \"myConfNet\",\n                \"security\": \"myConfTls\"\n              myConfJsonTls\n            },\n            \"tag\": \"proxy\"\n        },\n        {\n            \"protocol\": \"freedom\",\n            \"settings\": {\n            },\n            \"tag\": \"direct\"\n        },\n        {\n            \"protocol\": \"blackhole\",\n            \"settings\": {\n                \"response\": {\n                    \"type\": \"http\"\n                }\n            },\n            \"tag\": \"block\"\n        }\n    ],\n    \"routing\": {\n        \"domainMatcher\": \"mph\",\n        \"domainStrategy\": \"IPIfNonMatch\",\n        \"rules\": [\n            {\n                \"ip\": [\n                    \"1.1.1.1\"\n                ],\n                \"outboundTag\": \"proxy\",\n                \"port\": \"53\",\n                \"type\": \"field\"\n            }\n        ]\n    }\n}";
                    try {
                        configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfAID", v2rayConfigJson.getString("aid"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfAID", "0");
                    }
                    try {
                        configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfScy", "auto");
                    }
                    try {
                        // Writes h2, the value the branch test matched.
                        configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("net"));
                    } catch (Exception e) {
                    }
                    try {
                        String h2Host = v2rayConfigJson.getString("host");
                        // A host of none or empty gives an empty host array; any other host goes
                        // into a one-element array. Commas are not split here, so a host of "a,b"
                        // stays one entry "a,b".
                        configStr = configStr.replace("myConfJsonHost", (h2Host.equals("none") || h2Host.equals("")) ? "\"host\": [\n                        \n                    ]" : "\"host\": [\n             \"myConfHost\"           \n                    ]".replace("myConfHost", h2Host));
                    } catch (Exception e) {
                        // A missing host also gives the empty array, so httpSettings always has a
                        // host member.
                        configStr = configStr.replace("myConfJsonHost", "\"host\": [\n                        \n                    ]");
                    }
                    try {
                        // The path falls back to /, as in the WebSocket branch.
                        configStr = configStr.replace("myConfPath", v2rayConfigJson.getString("path"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfPath", "/");
                    }
                    try {
                        // The TLS mode comes from tls here as well; a missing field writes none.
                        configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("tls"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfTls", "none");
                    }
                    try {
                        if (v2rayConfigJson.getString("tls").equals("none") || v2rayConfigJson.getString("tls").equals("")) {
                            configStr = configStr.replace("myConfJsonTls", "");
                        } else {
                            try {
                                // In the HTTP/2 template the TLS placeholder follows the security
                                // line with nothing after it, so the fragment's leading comma is
                                // the only separator needed.
                                tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "" + v2rayConfigJson.getBoolean("allowInsecure"));
                            } catch (Exception e) {
                                tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                            }
                            try {
                                String alpn = v2rayConfigJson.getString("alpn");
                                if (alpn.equals("none") || alpn.equals("")) {
                                    tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                                } else {
                                    // Two commas, as in "h2,http/1.1,h3", give alpnNum 3.
                                    int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                    if (alpnNum == 1) {
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                    } else if (alpnNum == 2) {
                                        String[] split = alpn.split(",");
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                    } else if (alpnNum == 3) {
                                        String[] split = alpn.split(",");
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                    } else {
                                        alpnFragment = "";
                                    }
                                    tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                                }
                            } catch (Exception e) {
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            }
                            // A missing sni throws here and the catch below removes the fragment,
                            // leaving only the security string.
                            configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                        }
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfJsonTls", "");
                    }
                } else if (v2rayConfigJson.getString("net").equals("quic")) {
                    // QUIC template for VMess. quicSettings holds the header type, key and
                    // QUIC-level security, which are separate from the TLS mode written to
                    // streamSettings.security.
                    configStr = "{\n  \"dns\": {\n    \"hosts\": {\n      \"domain:googleapis.cn\": \"googleapis.com\"\n    },\n    \"servers\": [\n      \"1.1.1.1\"\n    ]\n  },\n  \"inbounds\": [\n    {\n      \"listen\": \"127.0.0.1\",\n      \"port\": 10808,\n      \"protocol\": \"socks\",\n      \"settings\": {\n        \"auth\": \"noauth\",\n        \"udp\": true,\n        \"userLevel\": 8\n      },\n      \"sniffing\": {\n        \"destOverride\": [\n          \"http\",\n          \"tls\"\n        ],\n        \"enabled\": true\n      },\n      \"tag\": \"socks\"\n    },\n    {\n      \"listen\": \"127.0.0.1\",\n      \"port\": 10809,\n      \"protocol\": \"http\",\n      \"settings\": {\n        \"userLevel\": 8\n      },\n      \"tag\": \"http\"\n    }\n  ],\n  \"log\": {\n    \"loglevel\": \"warning\"\n  },\n  \"outbounds\": [\n    {\n      \"mux\": {\n        \"concurrency\": 8,\n        \"enabled\": false\n      },\n      \"protocol\": \"vmess\",\n      \"settings\": {\n        \"vnext\": [\n          {\n            \"address\": \"myConfAddress\",\n            \"port\": myConfPort,\n            \"users\": [\n              {\n                \"alterId\": myConfAID,\n                \"encryption\": \"\",\n                \"flow\": \"\",\n                \"id\": \"myConfId\",\n                \"level\": 8,\n                \"security\": \"myConfScy\"\n              }\n            ]\n          }\n        ]\n      },\n      \"streamSettings\": {\n        \"network\": \"myConfNet\",\n        \"quicSettings\": {\n          \"header\": {\n            \"type\": \"myConfType\"\n          },\n          \"key\": \"myConfKey\",\n          \"security\": \"myConfSecurity\"\n        },\n        \"security\": \"myConfTls\"\n              myConfJsonTls\n      },\n      \"tag\": \"proxy\"\n    },\n    {\n      \"protocol\": \"freedom\",\n      \"settings\": {},\n      \"tag\": \"direct\"\n    },\n    {\n      \"protocol\": \"blackhole\",\n      \"settings\": {\n        \"response\": {\n          \"type\": \"http\"\n        }\n      },\n      \"tag\": \"block\"\n    }\n  ],\n  \"routing\": {\n    \"domainMatcher\": \"mph\",\n    \"domainStrategy\": \"IPIfNonMatch\",\n    \"rules\": [\n      {\n        \"ip\": [\n          \"1.1.1.1\"\n        ],\n        \"outboundTag\": \"proxy\",\n        \"port\": \"53\",\n        \"type\": \"field\"\n      }\n    ]\n  }\n}";
                    try {
                        configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfAID", v2rayConfigJson.getString("aid"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfAID", "0");
                    }
                    try {
                        configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfScy", "auto");
                    }
                    try {
                        // Writes quic, the value the branch test matched.
                        configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("net"));
                    } catch (Exception e) {
                    }
                    try {
                        // VMess shares reuse host for the QUIC security value and path for the
                        // key; a missing field gives an empty string for either.
                        configStr = configStr.replace("myConfSecurity", v2rayConfigJson.getString("host"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfSecurity", "");
                    }
                    try {
                        configStr = configStr.replace("myConfKey", v2rayConfigJson.getString("path"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfKey", "");
                    }
                    try {
                        // Unlike the other VMess branches, a missing type gives an empty header
                        // type here instead of none.
                        configStr = configStr.replace("myConfType", v2rayConfigJson.getString("type"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfType", "");
                    }
                    try {
                        // The TLS mode is still read from tls, apart from the QUIC security taken
                        // from host.
                        configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("tls"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfTls", "none");
                    }
                    try {
                        if (v2rayConfigJson.getString("tls").equals("none") || v2rayConfigJson.getString("tls").equals("")) {
                            configStr = configStr.replace("myConfJsonTls", "");
                        } else {
                            try {
                                tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "" + v2rayConfigJson.getBoolean("allowInsecure"));
                            } catch (Exception e) {
                                tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                            }
                            try {
                                String alpn = v2rayConfigJson.getString("alpn");
                                if (alpn.equals("none") || alpn.equals("")) {
                                    tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                                } else {
                                    // Example: "h3" has no comma, so alpnNum is 1 and the list
                                    // holds just h3.
                                    int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                    if (alpnNum == 1) {
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                    } else if (alpnNum == 2) {
                                        String[] split = alpn.split(",");
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                    } else if (alpnNum == 3) {
                                        String[] split = alpn.split(",");
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                    } else {
                                        alpnFragment = "";
                                    }
                                    tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                                }
                            } catch (Exception e) {
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            }
                            // For QUIC, serverName also comes only from sni.
                            configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                        }
                    } catch (Exception e) {
                        // This TLS catch and the other gRPC and QUIC ones print the stack trace
                        // before dropping the TLS block; the remaining branches drop it silently.
                        e.printStackTrace();
                        configStr = configStr.replace("myConfJsonTls", "");
                    }
                } else if (v2rayConfigJson.getString("net").equals("grpc")) {
                    // gRPC template for VMess. multiMode is a boolean placeholder without quotes,
                    // and serviceName is a quoted string.
                    configStr = "{\n    \"dns\": {\n        \"hosts\": {\n            \"domain:googleapis.cn\": \"googleapis.com\"\n        },\n        \"servers\": [\n            \"1.1.1.1\"\n        ]\n    },\n    \"inbounds\": [\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10808,\n            \"protocol\": \"socks\",\n            \"settings\": {\n                \"auth\": \"noauth\",\n                \"udp\": true,\n                \"userLevel\": 8\n            },\n            \"sniffing\": {\n                \"destOverride\": [\n                    \"http\",\n                    \"tls\"\n                ],\n                \"enabled\": true\n            },\n            \"tag\": \"socks\"\n        },\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10809,\n            \"protocol\": \"http\",\n            \"settings\": {\n                \"userLevel\": 8\n            },\n            \"tag\": \"http\"\n        }\n    ],\n    \"log\": {\n        \"loglevel\": \"warning\"\n    },\n    \"outbounds\": [\n        {\n            \"mux\": {\n                \"concurrency\": 8,\n                \"enabled\": false\n            },\n            \"protocol\": \"vmess\",\n            \"settings\": {\n                \"vnext\": [\n                    {\n                        \"address\": \"myConfAddress\",\n                        \"port\": myConfPort,\n                        \"users\": [\n                            {\n                                \"alterId\": myConfAID,\n                                \"encryption\": \"\",\n                                \"flow\": \"\",\n                                \"id\": \"myConfId\",\n                                \"level\": 8,\n                                \"security\": \"myConfScy\"\n                            }\n                        ]\n                    }\n                ]\n            },\n            \"streamSettings\": {\n                \"grpcSettings\": {\n                    \"multiMode\": myConfMultiMode,\n                    \"serviceName\": \"myConfServiceName\"\n                },\n                \"network\": \"myConfNet\",\n                \"security\": \"myConfTls\"\n              myConfJsonTls\n            },\n            \"tag\": \"proxy\"\n        },\n        {\n            \"protocol\": \"freedom\",\n            \"settings\": {\n            },\n            \"tag\": \"direct\"\n        },\n        {\n            \"protocol\": \"blackhole\",\n            \"settings\": {\n                \"response\": {\n                    \"type\": \"http\"\n                }\n            },\n            \"tag\": \"block\"\n        }\n    ],\n    \"routing\": {\n        \"domainMatcher\": \"mph\",\n        \"domainStrategy\": \"IPIfNonMatch\",\n        \"rules\": [\n            {\n                \"ip\": [\n                    \"1.1.1.1\"\n                ],\n                \"outboundTag\": \"proxy\",\n                \"port\": \"53\",\n                \"type\": \"field\"\n            }\n        ]\n    }\n}\n";
                    try {
                        configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfAID", v2rayConfigJson.getString("aid"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfAID", "0");
                    }
                    try {
                        configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                    } catch (Exception e) {
                    }
                    try {
                        configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfScy", "auto");
                    }
                    try {
                        // Writes grpc, the value the branch test matched.
                        configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("net"));
                    } catch (Exception e) {
                    }
                    try {
                        // multiMode is true only when type is exactly multi; any other value, or a
                        // missing type, gives false.
                        configStr = configStr.replace("myConfMultiMode", v2rayConfigJson.getString("type").equals("multi") + "");
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfMultiMode", "false");
                    }
                    try {
                        // VMess shares carry the gRPC service name in path; a missing path gives
                        // an empty name.
                        configStr = configStr.replace("myConfServiceName", v2rayConfigJson.getString("path"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfServiceName", "");
                    }
                    try {
                        // A missing tls gives none, which also keeps tlsSettings out below.
                        configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("tls"));
                    } catch (Exception e) {
                        configStr = configStr.replace("myConfTls", "none");
                    }
                    try {
                        if (v2rayConfigJson.getString("tls").equals("none") || v2rayConfigJson.getString("tls").equals("")) {
                            configStr = configStr.replace("myConfJsonTls", "");
                        } else {
                            try {
                                tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "" + v2rayConfigJson.getBoolean("allowInsecure"));
                            } catch (Exception e) {
                                tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                            }
                            try {
                                String alpn = v2rayConfigJson.getString("alpn");
                                if (alpn.equals("none") || alpn.equals("")) {
                                    tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                                } else {
                                    // With a trailing comma such as "h2,h3," the count is 3 but
                                    // split gives two parts, so split[2] throws and alpn is left
                                    // out.
                                    int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                    if (alpnNum == 1) {
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                    } else if (alpnNum == 2) {
                                        String[] split = alpn.split(",");
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                    } else if (alpnNum == 3) {
                                        String[] split = alpn.split(",");
                                        alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                    } else {
                                        alpnFragment = "";
                                    }
                                    tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                                }
                            } catch (Exception e) {
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            }
                            // The gRPC template has no host field, so sni is the only place a
                            // server name appears.
                            configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        configStr = configStr.replace("myConfJsonTls", "");
                    }
                } else {
                    // Any other net value leaves configStr empty, and parsing empty text below
                    // throws, so the method returns null.
                    configStr = "";
                }
            } else if (v2rayConfigJson.getString("type").equals("tcp")) {
                // VLESS TCP template. The user has an encryption field instead of alterId, and the
                // header type placeholder is named myConfHeaderType.
                configStr = "{\n  \"dns\": {\n    \"hosts\": {\n      \"domain:googleapis.cn\": \"googleapis.com\"\n    },\n    \"servers\": [\n      \"1.1.1.1\"\n    ]\n  },\n  \"inbounds\": [\n    {\n      \"listen\": \"127.0.0.1\",\n      \"port\": 10808,\n      \"protocol\": \"socks\",\n      \"settings\": {\n        \"auth\": \"noauth\",\n        \"udp\": true,\n        \"userLevel\": 8\n      },\n      \"sniffing\": {\n        \"destOverride\": [\n          \"http\",\n          \"tls\"\n        ],\n        \"enabled\": true\n      },\n      \"tag\": \"socks\"\n    },\n    {\n      \"listen\": \"127.0.0.1\",\n      \"port\": 10809,\n      \"protocol\": \"http\",\n      \"settings\": {\n        \"userLevel\": 8\n      },\n      \"tag\": \"http\"\n    }\n  ],\n  \"log\": {\n    \"loglevel\": \"warning\"\n  },\n  \"outbounds\": [\n    {\n      \"mux\": {\n        \"concurrency\": 8,\n        \"enabled\": false\n      },\n      \"protocol\": \"vless\",\n      \"settings\": {\n        \"vnext\": [\n          {\n            \"address\": \"myConfAddress\",\n            \"port\": myConfPort,\n            \"users\": [\n              {\n                \"encryption\": \"myConfEncryption\",\n                \"flow\": \"\",\n                \"id\": \"myConfId\",\n                \"level\": 8,\n                \"security\": \"myConfScy\"\n              }\n            ]\n          }\n        ]\n      },\n      \"streamSettings\": {\n        \"network\": \"myConfNet\",\n        \"security\": \"myConfTls\",\n        \"tcpSettings\": {\n          \"header\": {\n           myConfJsonHost\n            \"type\": \"myConfHeaderType\"\n          }\n        }\n        myConfJsonTls\n      },\n      \"tag\": \"proxy\"\n    },\n    {\n      \"protocol\": \"freedom\",\n      \"settings\": {},\n      \"tag\": \"direct\"\n    },\n    {\n      \"protocol\": \"blackhole\",\n      \"settings\": {\n        \"response\": {\n          \"type\": \"http\"\n        }\n      },\n      \"tag\": \"block\"\n    }\n  ],\n  \"routing\": {\n    \"domainMatcher\": \"mph\",\n    \"domainStrategy\": \"IPIfNonMatch\",\n    \"rules\": [\n      {\n        \"ip\": [\n          \"1.1.1.1\"\n        ],\n        \"outboundTag\": \"proxy\",\n        \"port\": \"53\",\n        \"type\": \"field\"\n      }\n    ]\n  }\n}";
                try {
                    configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                } catch (Exception e) {
                }
                try {
                    // VLESS templates also have a user security field filled from scy, with the
                    // same auto fallback.
                    configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfScy", "auto");
                }
                try {
                    // encryption defaults to none when the share omits it.
                    configStr = configStr.replace("myConfEncryption", v2rayConfigJson.getString("encryption"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfEncryption", "none");
                }
                try {
                    // The network value is copied from type, which the branch test has fixed at
                    // tcp.
                    configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("type"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfNet", "");
                }
                try {
                    // A missing headerType means none, which also keeps the request block out
                    // below.
                    configStr = configStr.replace("myConfHeaderType", v2rayConfigJson.getString("headerType"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfHeaderType", "none");
                }
                try {
                    // The request block depends on headerType, not on type as in VMess; host and
                    // path must both be present or the catch drops the block.
                    if (v2rayConfigJson.getString("headerType").equals("none") || v2rayConfigJson.getString("headerType").equals("")) {
                        configStr = configStr.replace("myConfJsonHost", "");
                    } else {
                        configStr = configStr.replace("myConfJsonHost", "\"request\": {\n              \"headers\": {\n                \"Accept-Encoding\": [\n                  \"gzip, deflate\"\n                ],\n                \"Connection\": [\n                  \"keep-alive\"\n                ],\n                \"Host\": [\n                  \"myConfHost\"\n                ],\n                \"Pragma\": \"no-cache\",\n                \"User-Agent\": [\n                  \"Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2785.143 Safari/537.36\",\n                  \"Mozilla/5.0 (iPhone; CPU iPhone OS 10_0_2 like Mac OS X) AppleWebKit/601.1 (KHTML, like Gecko) CriOS/53.0.2785.109 Mobile/14A456 Safari/601.1.46\"\n                ]\n              },\n              \"method\": \"GET\",\n              \"path\": [\n                \"myConfPath\"\n              ],\n              \"version\": \"1.1\"\n            },".replace("myConfHost", v2rayConfigJson.getString("host")).replace("myConfPath", v2rayConfigJson.getString("path")));
                    }
                } catch (Exception e) {
                    configStr = configStr.replace("myConfJsonHost", "");
                }
                try {
                    // For VLESS, security holds the TLS mode; unlike VMess the fallback is an
                    // empty string, not none.
                    configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("security"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfTls", "");
                }
                try {
                    // reality counts as no TLS here: security is still written as reality, but no
                    // tlsSettings block is added.
                    if (v2rayConfigJson.getString("security").equals("none") || v2rayConfigJson.getString("security").equals("") || v2rayConfigJson.getString("security").equals("reality")) {
                        configStr = configStr.replace("myConfJsonTls", "");
                    } else {
                        try {
                            // In this branch allowInsecure is true only when the stored value
                            // equals the string "1". Any other value, the number 1 or a boolean
                            // included, gives false, and a missing key throws and also gives
                            // false.
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", v2rayConfigJson.get("allowInsecure").equals("1") + "");
                        } catch (Exception e) {
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                        }
                        try {
                            String alpn = v2rayConfigJson.getString("alpn");
                            if (alpn.equals("none") || alpn.equals("")) {
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            } else {
                                // "http/1.1" alone has no comma, so alpnNum is 1 even though the
                                // entry has a slash and a dot.
                                int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                if (alpnNum == 1) {
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                } else if (alpnNum == 2) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                } else if (alpnNum == 3) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                } else {
                                    alpnFragment = "";
                                }
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                            }
                        } catch (Exception e) {
                            tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                        }
                        // sni is needed for the TLS block here too; without it the catch below
                        // removes the fragment.
                        configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                    }
                } catch (Exception e) {
                    configStr = configStr.replace("myConfJsonTls", "");
                }
            } else if (v2rayConfigJson.getString("type").equals("kcp")) {
                // VLESS KCP template with the same fixed KCP tuning as VMess and security left as
                // an empty string. It has no TLS placeholder, so security, sni and alpn are not
                // read.
                configStr = "{\n    \"dns\": {\n        \"hosts\": {\n            \"domain:googleapis.cn\": \"googleapis.com\"\n        },\n        \"servers\": [\n            \"1.1.1.1\"\n        ]\n    },\n    \"inbounds\": [\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10808,\n            \"protocol\": \"socks\",\n            \"settings\": {\n                \"auth\": \"noauth\",\n                \"udp\": true,\n                \"userLevel\": 8\n            },\n            \"sniffing\": {\n                \"destOverride\": [\n                    \"http\",\n                    \"tls\"\n                ],\n                \"enabled\": true\n            },\n            \"tag\": \"socks\"\n        },\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10809,\n            \"protocol\": \"http\",\n            \"settings\": {\n                \"userLevel\": 8\n            },\n            \"tag\": \"http\"\n        }\n    ],\n    \"log\": {\n        \"loglevel\": \"warning\"\n    },\n    \"outbounds\": [\n        {\n            \"mux\": {\n                \"concurrency\": 8,\n                \"enabled\": false\n            },\n            \"protocol\": \"vless\",\n            \"settings\": {\n                \"vnext\": [\n                    {\n                        \"address\": \"myConfAddress\",\n                        \"port\": myConfPort,\n                        \"users\": [\n                            {\n                                \"encryption\": \"myConfEncryption\",\n                                \"flow\": \"\",\n                                \"id\": \"myConfId\",\n                                \"level\": 8,\n                                \"security\": \"myConfScy\"\n                            }\n                        ]\n                    }\n                ]\n            },\n            \"streamSettings\": {\n                \"kcpSettings\": {\n                    \"congestion\": false,\n                    \"downlinkCapacity\": 100,\n                    \"header\": {\n                        \"type\": \"myConfHeaderType\"\n                    },\n                    \"mtu\": 1350,\n                    \"readBufferSize\": 1,\n                    \"seed\": \"myConfSeed\",\n                    \"tti\": 50,\n                    \"uplinkCapacity\": 12,\n                    \"writeBufferSize\": 1\n                },\n                \"network\": \"myConfNet\",\n                \"security\": \"\"\n            },\n            \"tag\": \"proxy\"\n        },\n        {\n            \"protocol\": \"freedom\",\n            \"settings\": {\n            },\n            \"tag\": \"direct\"\n        },\n        {\n            \"protocol\": \"blackhole\",\n            \"settings\": {\n                \"response\": {\n                    \"type\": \"http\"\n                }\n            },\n            \"tag\": \"block\"\n        }\n    ],\n    \"routing\": {\n        \"domainMatcher\": \"mph\",\n        \"domainStrategy\": \"IPIfNonMatch\",\n        \"rules\": [\n            {\n                \"ip\": [\n                    \"1.1.1.1\"\n                ],\n                \"outboundTag\": \"proxy\",\n                \"port\": \"53\",\n                \"type\": \"field\"\n            }\n        ]\n    }\n}\n";
                try {
                    configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfScy", "auto");
                }
                try {
                    configStr = configStr.replace("myConfEncryption", v2rayConfigJson.getString("encryption"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfEncryption", "none");
                }
                // The branch test fixes this value at kcp.
                try {
                    configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("type"));
                } catch (Exception e) {
                }
                try {
                    // headerType fills the KCP header type; a missing value gives none.
                    configStr = configStr.replace("myConfHeaderType", v2rayConfigJson.getString("headerType"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfHeaderType", "none");
                }
                try {
                    // VLESS shares carry the seed in its own seed field, while VMess uses path; a
                    // missing seed gives an empty string.
                    configStr = configStr.replace("myConfSeed", v2rayConfigJson.getString("seed"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfSeed", "");
                }
            } else if (v2rayConfigJson.getString("type").equals("ws")) {
                // VLESS WebSocket template. The TLS placeholder is followed by a separate line
                // that holds the comma before wsSettings.
                configStr = "{\n    \"dns\": {\n        \"hosts\": {\n            \"domain:googleapis.cn\": \"googleapis.com\"\n        },\n        \"servers\": [\n            \"1.1.1.1\"\n        ]\n    },\n    \"inbounds\": [\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10808,\n            \"protocol\": \"socks\",\n            \"settings\": {\n                \"auth\": \"noauth\",\n                \"udp\": true,\n                \"userLevel\": 8\n            },\n            \"sniffing\": {\n                \"destOverride\": [\n                    \"http\",\n                    \"tls\"\n                ],\n                \"enabled\": true\n            },\n            \"tag\": \"socks\"\n        },\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10809,\n            \"protocol\": \"http\",\n            \"settings\": {\n                \"userLevel\": 8\n            },\n            \"tag\": \"http\"\n        }\n    ],\n    \"log\": {\n        \"loglevel\": \"warning\"\n    },\n    \"outbounds\": [\n        {\n            \"mux\": {\n                \"concurrency\": 8,\n                \"enabled\": false\n            },\n            \"protocol\": \"vless\",\n            \"settings\": {\n                \"vnext\": [\n                    {\n                        \"address\": \"myConfAddress\",\n                        \"port\": myConfPort,\n                        \"users\": [\n                            {\n                                \"encryption\": \"myConfEncryption\",\n                                \"flow\": \"\",\n                                \"id\": \"myConfId\",\n                                \"level\": 8,\n                                \"security\": \"myConfScy\"\n                            }\n                        ]\n                    }\n                ]\n            },\n            \"streamSettings\": {\n                \"network\": \"myConfNet\",\n                \"security\": \"myConfTls\"\n              myConfJsonTls\n              ,\n                \"wsSettings\": {\n                    \"headers\": {\n                        \"Host\": \"myConfHost\"\n                    },\n                    \"path\": \"myConfPath\"\n                }\n            },\n            \"tag\": \"proxy\"\n        },\n        {\n            \"protocol\": \"freedom\",\n            \"settings\": {\n            },\n            \"tag\": \"direct\"\n        },\n        {\n            \"protocol\": \"blackhole\",\n            \"settings\": {\n                \"response\": {\n                    \"type\": \"http\"\n                }\n            },\n            \"tag\": \"block\"\n        }\n    ],\n    \"routing\": {\n        \"domainMatcher\": \"mph\",\n        \"domainStrategy\": \"IPIfNonMatch\",\n        \"rules\": [\n            {\n                \"ip\": [\n                    \"1.1.1.1\"\n                ],\n                \"outboundTag\": \"proxy\",\n                \"port\": \"53\",\n                \"type\": \"field\"\n            }\n        ]\n    }\n}\n";
                try {
                    configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfScy", "auto");
                }
                try {
                    configStr = configStr.replace("myConfEncryption", v2rayConfigJson.getString("encryption"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfEncryption", "none");
                }
                try {
                    configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("type"));
                } catch (Exception e) {
                }
                try {
                    // A missing host gives an empty Host header.
                    configStr = configStr.replace("myConfHost", v2rayConfigJson.getString("host"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfHost", "");
                }
                try {
                    // A missing path gives /.
                    configStr = configStr.replace("myConfPath", v2rayConfigJson.getString("path"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfPath", "/");
                }
                try {
                    // A missing security gives an empty TLS mode.
                    configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("security"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfTls", "");
                }
                try {
                    // none, empty or reality leave the TLS placeholder empty; reality is still
                    // written as the security value.
                    if (v2rayConfigJson.getString("security").equals("none") || v2rayConfigJson.getString("security").equals("") || v2rayConfigJson.getString("security").equals("reality")) {
                        configStr = configStr.replace("myConfJsonTls", "");
                    } else {
                        try {
                            // From this branch on, VLESS reads allowInsecure with getBoolean like
                            // the VMess branches, not by comparing with "1" as the VLESS TCP
                            // branch does.
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "" + v2rayConfigJson.getBoolean("allowInsecure"));
                        } catch (Exception e) {
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                        }
                        try {
                            String alpn = v2rayConfigJson.getString("alpn");
                            if (alpn.equals("none") || alpn.equals("")) {
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            } else {
                                // Example: "h2,http/1.1" gives 2, and the two parts fill the two
                                // slots in order.
                                int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                if (alpnNum == 1) {
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                } else if (alpnNum == 2) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                } else if (alpnNum == 3) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                } else {
                                    alpnFragment = "";
                                }
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                            }
                        } catch (Exception e) {
                            tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                        }
                        // Host header and serverName come from host and sni separately.
                        configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                    }
                } catch (Exception e) {
                    // A missing sni or security lands here and leaves no tlsSettings.
                    configStr = configStr.replace("myConfJsonTls", "");
                }
            } else if (v2rayConfigJson.getString("type").equals("http")) {
                // The VLESS http type uses the HTTP/2 template, and the network written below is
                // h2 rather than the type value.
                configStr = "{\n    \"dns\": {\n        \"hosts\": {\n            \"domain:googleapis.cn\": \"googleapis.com\"\n        },\n        \"servers\": [\n            \"1.1.1.1\"\n        ]\n    },\n    \"inbounds\": [\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10808,\n            \"protocol\": \"socks\",\n            \"settings\": {\n                \"auth\": \"noauth\",\n                \"udp\": true,\n                \"userLevel\": 8\n            },\n            \"sniffing\": {\n                \"destOverride\": [\n                    \"http\",\n                    \"tls\"\n                ],\n                \"enabled\": true\n            },\n            \"tag\": \"socks\"\n        },\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10809,\n            \"protocol\": \"http\",\n            \"settings\": {\n                \"userLevel\": 8\n            },\n            \"tag\": \"http\"\n        }\n    ],\n    \"log\": {\n        \"loglevel\": \"warning\"\n    },\n    \"outbounds\": [\n        {\n            \"mux\": {\n                \"concurrency\": 8,\n                \"enabled\": false\n            },\n            \"protocol\": \"vless\",\n            \"settings\": {\n                \"vnext\": [\n                    {\n                        \"address\": \"myConfAddress\",\n                        \"port\": myConfPort,\n                        \"users\": [\n                            {\n                                \"encryption\": \"myConfEncryption\",\n                                \"flow\": \"\",\n                                \"id\": \"myConfId\",\n                                \"level\": 8,\n                                \"security\": \"myConfScy\"\n                            }\n                        ]\n                    }\n                ]\n            },\n            \"streamSettings\": {\n                \"httpSettings\": {\n                  myConfJsonHost\n                    ,\n                    \"path\": \"myConfPath\"\n                },\n                \"network\": \"myConfNet\",\n                \"security\": \"myConfTls\"\n          myConfJsonTls\n            },\n            \"tag\": \"proxy\"\n        },\n        {\n            \"protocol\": \"freedom\",\n            \"settings\": {\n            },\n            \"tag\": \"direct\"\n        },\n        {\n            \"protocol\": \"blackhole\",\n            \"settings\": {\n                \"response\": {\n                    \"type\": \"http\"\n                }\n            },\n            \"tag\": \"block\"\n        }\n    ],\n    \"routing\": {\n        \"domainMatcher\": \"mph\",\n        \"domainStrategy\": \"IPIfNonMatch\",\n        \"rules\": [\n            {\n                \"ip\": [\n                    \"1.1.1.1\"\n                ],\n                \"outboundTag\": \"proxy\",\n                \"port\": \"53\",\n                \"type\": \"field\"\n            }\n        ]\n    }\n}";
                try {
                    configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfScy", "auto");
                }
                try {
                    configStr = configStr.replace("myConfEncryption", v2rayConfigJson.getString("encryption"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfEncryption", "none");
                }
                try {
                    // The network is fixed to h2 for both the http and h2 VLESS types.
                    configStr = configStr.replace("myConfNet", "h2");
                } catch (Exception e) {
                }
                try {
                    String h2Host = v2rayConfigJson.getString("host");
                    // Same host array rule as the VMess HTTP/2 branch: none or empty gives [], and
                    // one value gives a one-element array.
                    configStr = configStr.replace("myConfJsonHost", (h2Host.equals("none") || h2Host.equals("")) ? "\"host\": [\n                        \n                    ]" : "\"host\": [\n             \"myConfHost\"           \n                    ]".replace("myConfHost", h2Host));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfJsonHost", "\"host\": [\n                        \n                    ]");
                }
                try {
                    // A missing path falls back to /.
                    configStr = configStr.replace("myConfPath", v2rayConfigJson.getString("path"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfPath", "/");
                }
                try {
                    // The TLS mode comes from security; missing gives an empty string.
                    configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("security"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfTls", "");
                }
                try {
                    // Only a security value other than none, empty or reality adds tlsSettings.
                    if (v2rayConfigJson.getString("security").equals("none") || v2rayConfigJson.getString("security").equals("") || v2rayConfigJson.getString("security").equals("reality")) {
                        configStr = configStr.replace("myConfJsonTls", "");
                    } else {
                        try {
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "" + v2rayConfigJson.getBoolean("allowInsecure"));
                        } catch (Exception e) {
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                        }
                        try {
                            String alpn = v2rayConfigJson.getString("alpn");
                            if (alpn.equals("none") || alpn.equals("")) {
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            } else {
                                // A list such as "h2,h3" counts one comma and gives 2 entries.
                                int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                if (alpnNum == 1) {
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                } else if (alpnNum == 2) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                } else if (alpnNum == 3) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                } else {
                                    alpnFragment = "";
                                }
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                            }
                        } catch (Exception e) {
                            tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                        }
                        // serverName comes from sni; if it is absent the block is removed.
                        configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                    }
                } catch (Exception e) {
                    configStr = configStr.replace("myConfJsonTls", "");
                }
            } else if (v2rayConfigJson.getString("type").equals("h2")) {
                // VLESS h2 shares use the same template and substitutions as the http type.
                configStr = "{\n    \"dns\": {\n        \"hosts\": {\n            \"domain:googleapis.cn\": \"googleapis.com\"\n        },\n        \"servers\": [\n            \"1.1.1.1\"\n        ]\n    },\n    \"inbounds\": [\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10808,\n            \"protocol\": \"socks\",\n            \"settings\": {\n                \"auth\": \"noauth\",\n                \"udp\": true,\n                \"userLevel\": 8\n            },\n            \"sniffing\": {\n                \"destOverride\": [\n                    \"http\",\n                    \"tls\"\n                ],\n                \"enabled\": true\n            },\n            \"tag\": \"socks\"\n        },\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10809,\n            \"protocol\": \"http\",\n            \"settings\": {\n                \"userLevel\": 8\n            },\n            \"tag\": \"http\"\n        }\n    ],\n    \"log\": {\n        \"loglevel\": \"warning\"\n    },\n    \"outbounds\": [\n        {\n            \"mux\": {\n                \"concurrency\": 8,\n                \"enabled\": false\n            },\n            \"protocol\": \"vless\",\n            \"settings\": {\n                \"vnext\": [\n                    {\n                        \"address\": \"myConfAddress\",\n                        \"port\": myConfPort,\n                        \"users\": [\n                            {\n                                \"encryption\": \"myConfEncryption\",\n                                \"flow\": \"\",\n                                \"id\": \"myConfId\",\n                                \"level\": 8,\n                                \"security\": \"myConfScy\"\n                            }\n                        ]\n                    }\n                ]\n            },\n            \"streamSettings\": {\n                \"httpSettings\": {\n                  myConfJsonHost\n                    ,\n                    \"path\": \"myConfPath\"\n                },\n                \"network\": \"myConfNet\",\n                \"security\": \"myConfTls\"\n          myConfJsonTls\n            },\n            \"tag\": \"proxy\"\n        },\n        {\n            \"protocol\": \"freedom\",\n            \"settings\": {\n            },\n            \"tag\": \"direct\"\n        },\n        {\n            \"protocol\": \"blackhole\",\n            \"settings\": {\n                \"response\": {\n                    \"type\": \"http\"\n                }\n            },\n            \"tag\": \"block\"\n        }\n    ],\n    \"routing\": {\n        \"domainMatcher\": \"mph\",\n        \"domainStrategy\": \"IPIfNonMatch\",\n        \"rules\": [\n            {\n                \"ip\": [\n                    \"1.1.1.1\"\n                ],\n                \"outboundTag\": \"proxy\",\n                \"port\": \"53\",\n                \"type\": \"field\"\n            }\n        ]\n    }\n}";
                try {
                    configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfScy", "auto");
                }
                try {
                    configStr = configStr.replace("myConfEncryption", v2rayConfigJson.getString("encryption"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfEncryption", "none");
                }
                try {
                    configStr = configStr.replace("myConfNet", "h2");
                } catch (Exception e) {
                }
                try {
                    String h2Host = v2rayConfigJson.getString("host");
                    configStr = configStr.replace("myConfJsonHost", (h2Host.equals("none") || h2Host.equals("")) ? "\"host\": [\n                        \n                    ]" : "\"host\": [\n             \"myConfHost\"           \n                    ]".replace("myConfHost", h2Host));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfJsonHost", "\"host\": [\n                        \n                    ]");
                }
                try {
                    // path falls back to /.
                    configStr = configStr.replace("myConfPath", v2rayConfigJson.getString("path"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfPath", "/");
                }
                try {
                    // An empty TLS mode is written when security is missing.
                    configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("security"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfTls", "");
                }
                try {
                    if (v2rayConfigJson.getString("security").equals("none") || v2rayConfigJson.getString("security").equals("") || v2rayConfigJson.getString("security").equals("reality")) {
                        configStr = configStr.replace("myConfJsonTls", "");
                    } else {
                        try {
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "" + v2rayConfigJson.getBoolean("allowInsecure"));
                        } catch (Exception e) {
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                        }
                        try {
                            String alpn = v2rayConfigJson.getString("alpn");
                            if (alpn.equals("none") || alpn.equals("")) {
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            } else {
                                // Example: a single entry with no comma gives alpnNum 1.
                                int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                if (alpnNum == 1) {
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                } else if (alpnNum == 2) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                } else if (alpnNum == 3) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                } else {
                                    alpnFragment = "";
                                }
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                            }
                        } catch (Exception e) {
                            tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                        }
                        // A missing sni throws and the catch removes the TLS block.
                        configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                    }
                } catch (Exception e) {
                    configStr = configStr.replace("myConfJsonTls", "");
                }
            } else if (v2rayConfigJson.getString("type").equals("quic")) {
                // VLESS QUIC template. QUIC settings come from their own fields instead of reusing
                // host and path as VMess does.
                configStr = "{\n    \"dns\": {\n        \"hosts\": {\n            \"domain:googleapis.cn\": \"googleapis.com\"\n        },\n        \"servers\": [\n            \"1.1.1.1\"\n        ]\n    },\n    \"inbounds\": [\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10808,\n            \"protocol\": \"socks\",\n            \"settings\": {\n                \"auth\": \"noauth\",\n                \"udp\": true,\n                \"userLevel\": 8\n            },\n            \"sniffing\": {\n                \"destOverride\": [\n                    \"http\",\n                    \"tls\"\n                ],\n                \"enabled\": true\n            },\n            \"tag\": \"socks\"\n        },\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10809,\n            \"protocol\": \"http\",\n            \"settings\": {\n                \"userLevel\": 8\n            },\n            \"tag\": \"http\"\n        }\n    ],\n    \"log\": {\n        \"loglevel\": \"warning\"\n    },\n    \"outbounds\": [\n        {\n            \"mux\": {\n                \"concurrency\": 8,\n                \"enabled\": false\n            },\n            \"protocol\": \"vless\",\n            \"settings\": {\n                \"vnext\": [\n                    {\n                        \"address\": \"myConfAddress\",\n                        \"port\": myConfPort,\n                        \"users\": [\n                            {\n                                \"encryption\": \"myConfEncryption\",\n                                \"flow\": \"\",\n                                \"id\": \"myConfId\",\n                                \"level\": 8,\n                                \"security\": \"myConfScy\"\n                            }\n                        ]\n                    }\n                ]\n            },\n            \"streamSettings\": {\n                \"network\": \"myConfNet\",\n                \"quicSettings\": {\n                    \"header\": {\n                        \"type\": \"myConfType\"\n                    },\n                    \"key\": \"myConfKey\",\n                    \"security\": \"myConfSecurity\"\n                },\n                \"security\": \"myConfTls\"\n              myConfJsonTls\n            },\n            \"tag\": \"proxy\"\n        },\n        {\n            \"protocol\": \"freedom\",\n            \"settings\": {\n            },\n            \"tag\": \"direct\"\n        },\n        {\n            \"protocol\": \"blackhole\",\n            \"settings\": {\n                \"response\": {\n                    \"type\": \"http\"\n                }\n            },\n            \"tag\": \"block\"\n        }\n    ],\n    \"routing\": {\n        \"domainMatcher\": \"mph\",\n        \"domainStrategy\": \"IPIfNonMatch\",\n        \"rules\": [\n            {\n                \"ip\": [\n                    \"1.1.1.1\"\n                ],\n                \"outboundTag\": \"proxy\",\n                \"port\": \"53\",\n                \"type\": \"field\"\n            }\n        ]\n    }\n}\n";
                try {
                    configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfScy", "auto");
                }
                try {
                    configStr = configStr.replace("myConfEncryption", v2rayConfigJson.getString("encryption"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfEncryption", "none");
                }
                try {
                    // The branch test fixes this value at quic.
                    configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("type"));
                } catch (Exception e) {
                }
                try {
                    // A missing quicSecurity gives none here, while the VMess QUIC branch falls
                    // back to an empty string.
                    configStr = configStr.replace("myConfSecurity", v2rayConfigJson.getString("quicSecurity"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfSecurity", "none");
                }
                try {
                    // key falls back to an empty string.
                    configStr = configStr.replace("myConfKey", v2rayConfigJson.getString("key"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfKey", "");
                }
                try {
                    // headerType fills the QUIC header type, defaulting to none.
                    configStr = configStr.replace("myConfType", v2rayConfigJson.getString("headerType"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfType", "none");
                }
                try {
                    // The TLS mode comes from security; missing gives an empty string.
                    configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("security"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfTls", "");
                }
                try {
                    // none, empty or reality skip tlsSettings, as in the other VLESS branches.
                    if (v2rayConfigJson.getString("security").equals("none") || v2rayConfigJson.getString("security").equals("") || v2rayConfigJson.getString("security").equals("reality")) {
                        configStr = configStr.replace("myConfJsonTls", "");
                    } else {
                        try {
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "" + v2rayConfigJson.getBoolean("allowInsecure"));
                        } catch (Exception e) {
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                        }
                        try {
                            String alpn = v2rayConfigJson.getString("alpn");
                            if (alpn.equals("none") || alpn.equals("")) {
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            } else {
                                // Example: "h3,h2" counts one comma and fills two slots.
                                int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                if (alpnNum == 1) {
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                } else if (alpnNum == 2) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                } else if (alpnNum == 3) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                } else {
                                    alpnFragment = "";
                                }
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                            }
                        } catch (Exception e) {
                            tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                        }
                        // serverName comes from sni; a missing sni throws into the catch below.
                        configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                    }
                } catch (Exception e) {
                    // Prints the trace, then drops the TLS block, leaving the security value
                    // alone.
                    e.printStackTrace();
                    configStr = configStr.replace("myConfJsonTls", "");
                }
            } else if (v2rayConfigJson.getString("type").equals("grpc")) {
                // VLESS gRPC template, the same shape as the VMess one apart from the user fields.
                configStr = "{\n    \"dns\": {\n        \"hosts\": {\n            \"domain:googleapis.cn\": \"googleapis.com\"\n        },\n        \"servers\": [\n            \"1.1.1.1\"\n        ]\n    },\n    \"inbounds\": [\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10808,\n            \"protocol\": \"socks\",\n            \"settings\": {\n                \"auth\": \"noauth\",\n                \"udp\": true,\n                \"userLevel\": 8\n            },\n            \"sniffing\": {\n                \"destOverride\": [\n                    \"http\",\n                    \"tls\"\n                ],\n                \"enabled\": true\n            },\n            \"tag\": \"socks\"\n        },\n        {\n            \"listen\": \"127.0.0.1\",\n            \"port\": 10809,\n            \"protocol\": \"http\",\n            \"settings\": {\n                \"userLevel\": 8\n            },\n            \"tag\": \"http\"\n        }\n    ],\n    \"log\": {\n        \"loglevel\": \"warning\"\n    },\n    \"outbounds\": [\n        {\n            \"mux\": {\n                \"concurrency\": 8,\n                \"enabled\": false\n            },\n            \"protocol\": \"vless\",\n            \"settings\": {\n                \"vnext\": [\n                    {\n                        \"address\": \"myConfAddress\",\n                        \"port\": myConfPort,\n                        \"users\": [\n                            {\n                                \"encryption\": \"myConfEncryption\",\n                                \"flow\": \"\",\n                                \"id\": \"myConfId\",\n                                \"level\": 8,\n                                \"security\": \"myConfScy\"\n                            }\n                        ]\n                    }\n                ]\n            },\n            \"streamSettings\": {\n                \"grpcSettings\": {\n                    \"multiMode\": myConfMultiMode,\n                    \"serviceName\": \"myConfServiceName\"\n                },\n                \"network\": \"myConfNet\",\n                \"security\": \"myConfTls\"\n              myConfJsonTls\n            },\n            \"tag\": \"proxy\"\n        },\n        {\n            \"protocol\": \"freedom\",\n            \"settings\": {\n            },\n            \"tag\": \"direct\"\n        },\n        {\n            \"protocol\": \"blackhole\",\n            \"settings\": {\n                \"response\": {\n                    \"type\": \"http\"\n                }\n            },\n            \"tag\": \"block\"\n        }\n    ],\n    \"routing\": {\n        \"domainMatcher\": \"mph\",\n        \"domainStrategy\": \"IPIfNonMatch\",\n        \"rules\": [\n            {\n                \"ip\": [\n                    \"1.1.1.1\"\n                ],\n                \"outboundTag\": \"proxy\",\n                \"port\": \"53\",\n                \"type\": \"field\"\n            }\n        ]\n    }\n}";
                try {
                    configStr = configStr.replace("myConfAddress", v2rayConfigJson.getString("add"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfPort", v2rayConfigJson.getString("port"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfId", v2rayConfigJson.getString("id"));
                } catch (Exception e) {
                }
                try {
                    configStr = configStr.replace("myConfScy", v2rayConfigJson.getString("scy"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfScy", "auto");
                }
                try {
                    configStr = configStr.replace("myConfEncryption", v2rayConfigJson.getString("encryption"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfEncryption", "none");
                }
                try {
                    // The branch test fixes this value at grpc.
                    configStr = configStr.replace("myConfNet", v2rayConfigJson.getString("type"));
                } catch (Exception e) {
                }
                try {
                    // multiMode comes from mode here, not from type as in VMess; only the exact
                    // text multi gives true.
                    configStr = configStr.replace("myConfMultiMode", v2rayConfigJson.getString("mode").equals("multi") + "");
                } catch (Exception e) {
                    configStr = configStr.replace("myConfMultiMode", "false");
                }
                try {
                    // VLESS has its own serviceName field; a missing one gives an empty name.
                    configStr = configStr.replace("myConfServiceName", v2rayConfigJson.getString("serviceName"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfServiceName", "");
                }
                try {
                    // A missing security gives an empty TLS mode.
                    configStr = configStr.replace("myConfTls", v2rayConfigJson.getString("security"));
                } catch (Exception e) {
                    configStr = configStr.replace("myConfTls", "");
                }
                try {
                    // none, empty or reality skip tlsSettings.
                    if (v2rayConfigJson.getString("security").equals("none") || v2rayConfigJson.getString("security").equals("") || v2rayConfigJson.getString("security").equals("reality")) {
                        configStr = configStr.replace("myConfJsonTls", "");
                    } else {
                        try {
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "" + v2rayConfigJson.getBoolean("allowInsecure"));
                        } catch (Exception e) {
                            tlsFragment = ",\n\"tlsSettings\": {\n          \"allowInsecure\": myConfAllowInsecure,\n          myConfJsonAlpn\n          \"serverName\": \"myConfSni\"\n        }".replace("myConfAllowInsecure", "false");
                        }
                        try {
                            String alpn = v2rayConfigJson.getString("alpn");
                            if (alpn.equals("none") || alpn.equals("")) {
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                            } else {
                                // Example: "h2,http/1.1,h3" counts two commas and fills all three
                                // slots.
                                int alpnNum = (alpn.length() - alpn.replaceAll(",", "").length()) + 1;
                                if (alpnNum == 1) {
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\"\n          ],".replace("myConfAlpn1", alpn);
                                } else if (alpnNum == 2) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]);
                                } else if (alpnNum == 3) {
                                    String[] split = alpn.split(",");
                                    alpnFragment = "\"alpn\": [\n            \"myConfAlpn1\",\"myConfAlpn2\",\"myConfAlpn3\"\n          ],".replace("myConfAlpn1", split[0]).replace("myConfAlpn2", split[1]).replace("myConfAlpn3", split[2]);
                                } else {
                                    alpnFragment = "";
                                }
                                tlsFragment = tlsFragment.replace("myConfJsonAlpn", alpnFragment);
                            }
                        } catch (Exception e) {
                            tlsFragment = tlsFragment.replace("myConfJsonAlpn", "");
                        }
                        // serverName comes from sni; without it the catch below drops the block.
                        configStr = configStr.replace("myConfJsonTls", tlsFragment.replace("myConfSni", v2rayConfigJson.getString("sni")));
                    }
                } catch (Exception e) {
                    // Prints the trace, then removes the TLS placeholder so the text can still
                    // parse.
                    e.printStackTrace();
                    configStr = configStr.replace("myConfJsonTls", "");
                }
            } else {
                // An unknown VLESS type also gives empty text, and so a null result.
                configStr = "";
            }
            // Parsing the filled text both checks it and gives an object to extend. If a
            // substitution has left the template malformed, this throws and the outer catch
            // returns null, so any non-null result holds text that parsed as a JSON object.
            JSONObject fullConfigJson = new JSONObject(configStr);
            try {
                // Policy and stats are added through the JSON object rather than the template
                // text, so this step works the same for every transport.
                JSONObject policy = new JSONObject();
                JSONObject levels = new JSONObject();
                // Level 8 matches the userLevel and level written into every template, so these
                // limits (connIdle 300, handshake 4, uplinkOnly 1, downlinkOnly 1) apply to the
                // local inbounds and the proxy user.
                levels.put("8", new JSONObject().put("connIdle", 300).put("downlinkOnly", 1).put("handshake", 4).put("uplinkOnly", 1));
                // Turns on uplink and downlink traffic counters for outbounds; they work together
                // with the empty stats object added next.
                JSONObject system = new JSONObject()
                        .put("statsOutboundUplink", true)
                        .put("statsOutboundDownlink", true);
                policy.put("levels", levels);
                policy.put("system", system);
                fullConfigJson.put("policy", policy);
                // An empty stats object turns on the statistics feature that the system policy
                // counters depend on.
                fullConfigJson.put("stats", new JSONObject());
                // The re-serialized text is compact JSON without the template's indentation, and
                // its key order follows the JSONObject rather than the template.
                configStr = fullConfigJson.toString();

                // Set only after every put and the serialization succeed. If any step throws,
                // configStr keeps the template text that parsed above and this flag is not set.
                serverConfig.policyApplied = true;
            } catch (Exception e) {
            }

            // configJson holds the substituted template text, with policy and stats when they
            // were added.
            serverConfig.configJson = configStr;
            // The result always has remarks, tags, the defaults and configJson set; address, port
            // and localSocksPort are set only when their fields could be read.
            return serverConfig;
        } catch (Exception e) {
            // Only failures outside the per-field try blocks get here, such as an unparsable
            // share, a missing transport key, an unknown transport, or a filled template that is
            // not valid JSON.
            Log.e(V2rayConfigBuilder.class.getName(), "parseV2rayJsonFile failed => ", e);
            // Nothing is thrown to callers, so null is their only sign of failure and they must
            // check for it.
            return null;
        }
    }
}
