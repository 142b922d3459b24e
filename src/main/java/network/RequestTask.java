/*
 * The HTTP calls shown all go through the static request: RequestTask.run, AddressLoader,
 * AddressRequestTask and FeedbackRequest call it, and run wraps it for a worker thread and posts
 * the result to the main looper. request never throws: any failure becomes a ServerResponse with
 * success false and null data, and the message always carries the address.
 */
package network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import config.Settings2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts form fields to an address off the main thread and hands the ServerResponse to the callback
 * on the main thread. The time limit is Settings2.appLoadTimeout once a load has set it.
 */
public final class RequestTask implements Runnable {
    /**
     * Used whenever Settings2.appLoadTimeout is not positive.
     */
    static final int DEFAULT_TIMEOUT_MS = 15000;

    public final Activity activity;
    public final ResponseCallback callback;
    public final String address;
    public final Map fields;

    public RequestTask(Activity activity, ResponseCallback callback, String address, Map fields) {
        this.activity = activity;
        this.callback = callback;
        this.address = address;
        this.fields = fields;
    }

    @Override
    public void run() {
        ServerResponse response = request(address, fields);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(response));
    }

    /** POSTs the fields form-encoded, or GETs when fields is null. */
    public static ServerResponse request(String address, Map fields) {
        // A positive appLoadTimeout becomes both the connect and the read limit; for example, 8000
        // gives 8 s for each.
        int timeout = Settings2.appLoadTimeout > 0 ? (int) Settings2.appLoadTimeout : DEFAULT_TIMEOUT_MS;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (fields != null) {
                StringBuilder form = new StringBuilder();
                // Entries go in the map's iteration order. Keys and values pass through
                // String.valueOf, so a null value is sent as "null".
                for (Object entry : fields.entrySet()) {
                    Map.Entry field = (Map.Entry) entry;
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    // URLEncoder turns spaces into + and escapes & and =; key "a b" with value
                    // "x&y" gives "a+b=x%26y".
                    form.append(URLEncoder.encode(String.valueOf(field.getKey()), "UTF-8"))
                            .append('=')
                            .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
                }
                byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
                // The method and output mode must be set before getOutputStream, which opens the
                // connection.
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // With no body written, this call sends the GET. Any code other than 200, even another
            // 2xx, counts as failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new ServerResponse(false, null, address);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                // read returns -1 at the end of the stream; the loop also stops on 0.
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
            }
            // The body is decoded as UTF-8 and must be a single JSON object; an array or plain
            // text fails to parse and lands in the catch.
            return new ServerResponse(true, new JSONObject(bytes.toString("UTF-8")), address);
        } catch (Exception e) {
            return new ServerResponse(false, null, address);
        } finally {
            if (connection != null) {
                // Runs on every path, including the early non-200 return.
                connection.disconnect();
            }
        }
    }
}
