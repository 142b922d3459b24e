// Stand-in for ad SDK library code that can't be had here: declarations only.
package json;

import android.util.JsonReader;

import org.json.JSONObject;

public final class JsonParsers {
    public static JSONObject parseJson(JsonReader reader) {
        return null;
    }
}
