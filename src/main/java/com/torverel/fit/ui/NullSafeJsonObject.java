/*
 * JSONObject whose put(String, Object) stores an empty string in place of null, so the key is kept
 * instead of being removed.
 */
package com.torverel.fit.ui;

import org.json.JSONException;
import org.json.JSONObject;

public class NullSafeJsonObject extends JSONObject {
    @Override
    public JSONObject put(String name, Object value) throws JSONException {
        if (value == null) {
            value = "";
        }
        return super.put(name, value);
    }
}
