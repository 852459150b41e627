/*
 * Parses a JsonSource's text into a JSONObject, returning null when the text is not valid JSON.
 */
package com.torverel.fit.ui;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {
    public static JSONObject parse(JsonSource source) {
        try {
            return new JSONObject(source.text);
        } catch (JSONException e) {
            return null;
        }
    }
}
