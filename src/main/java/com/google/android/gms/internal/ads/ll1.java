/*
 * Reads one JSON object from a JsonReader and keeps it whole, along with its ad HTML, base URL and
 * nested ad JSON.
 */
package com.google.android.gms.internal.ads;

import android.util.JsonReader;

import java.io.IOException;

import json.JsonParsers;

import org.json.JSONException;
import org.json.JSONObject;

public final class ll1 {
  public final JSONObject d;
  public final String a;
  public final String b;
  public final JSONObject c;

  public ll1(JsonReader jsonReader) throws IOException, JSONException {
    this.d = JsonParsers.parseJson(jsonReader);
    // The null fallback makes missing keys give null rather than an empty string.
    this.a = this.d.optString("ad_html", null);
    this.b = this.d.optString("ad_base_url", null);
    // Null when the key is absent or its value is not an object.
    this.c = this.d.optJSONObject("ad_json");
  }
}
