/*
 * Converts between Android's streaming JsonReader and JsonWriter, org.json objects, and plain maps
 * and lists. The read methods walk a reader recursively, choosing the call for each value from the
 * peeked token. The write helpers walk org.json trees the other way. serialize turns any value
 * into a string through writeValue and returns null for null input or on I/O failure.
 * navigateToParent does the key-path walk shared by getNestedObject and getNestedBoolean.
 */
package com.torverel.fit.ui;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ClassMarker
public final class JsonUtils {
    public static final JsonAdapter<Map<String, ?>> mapAdapter = new MapJsonAdapter();

    /**
     * The list argument is not read; a new list is returned, which is empty when the array is
     * null.
     */
    public static List<String> jsonArrayToList(JSONArray jsonArray, List<String> list) throws JSONException {
        List<String> strings = new ArrayList();
        if (jsonArray == null) {
            return strings;
        }
        int i = 0;
        while (i < jsonArray.length()) {
            strings.add(jsonArray.getString(i));
            i++;
        }
        return strings;
    }

    public static Map<String, String> readStringMap(JsonReader jsonReader) throws IOException {
        Map<String, String> map = new HashMap();
        // Every value is read with nextString, so a nested object or array value makes the read
        // throw.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            map.put(jsonReader.nextName(), jsonReader.nextString());
        }
        jsonReader.endObject();
        return map;
    }

    public static JSONObject readJsonObject(JsonReader jsonReader) throws IOException, JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Peeking before reading selects the matching reader call. Nested containers recurse,
            // through readJsonArray as well, so nesting depth is limited only by the stack.
            JsonToken peek = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(peek)) {
                jsonObject.put(nextName, readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(peek)) {
                jsonObject.put(nextName, readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(peek)) {
                jsonObject.put(nextName, jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(peek)) {
                // Every number is read as a double, so 3 is stored as 3.0 and integers above 2^53
                // lose precision.
                jsonObject.put(nextName, jsonReader.nextDouble());
            } else if (JsonToken.STRING.equals(peek)) {
                jsonObject.put(nextName, jsonReader.nextString());
            } else {
                // A JSON null falls into this branch, so one null value aborts the whole read with
                // IllegalStateException.
                throw new IllegalStateException("unexpected json token: " + peek);
            }
        }
        jsonReader.endObject();
        return jsonObject;
    }

    public static JSONArray readJsonArray(JsonReader jsonReader) throws IOException, JSONException {
        JSONArray jsonArray = new JSONArray();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // Uses the same token dispatch as readJsonObject, minus the names; the two methods
            // call each other to handle nesting.
            JsonToken peek = jsonReader.peek();
            if (JsonToken.BEGIN_ARRAY.equals(peek)) {
                jsonArray.put(readJsonArray(jsonReader));
            } else if (JsonToken.BEGIN_OBJECT.equals(peek)) {
                jsonArray.put(readJsonObject(jsonReader));
            } else if (JsonToken.BOOLEAN.equals(peek)) {
                jsonArray.put(jsonReader.nextBoolean());
            } else if (JsonToken.NUMBER.equals(peek)) {
                jsonArray.put(jsonReader.nextDouble());
            } else if (JsonToken.STRING.equals(peek)) {
                jsonArray.put(jsonReader.nextString());
            } else {
                throw new IllegalStateException("unexpected json token: " + peek);
            }
        }
        jsonReader.endArray();
        return jsonArray;
    }

    public static List<String> readStringList(JsonReader jsonReader) throws IOException {
        List<String> list = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // As in readStringMap, each element is read with nextString.
            list.add(jsonReader.nextString());
        }
        jsonReader.endArray();
        return list;
    }

    // Follows every key but the last one; null when a step along the path is missing.
    public static JSONObject navigateToParent(JSONObject jsonObject, String[] keys) {
        // With one key the loop does not run and the given object comes back unchanged. With keys
        // a, b and c the loop follows a, then b, and returns the object under b, leaving c to the
        // caller.
        for (int i = 0; i < keys.length - 1; i++) {
            if (jsonObject == null) {
                return null;
            }
            jsonObject = jsonObject.optJSONObject(keys[i]);
        }
        return jsonObject;
    }

    public static String toJson(JsonWritable writable) {
        return serialize(writable);
    }

    public static String serialize(Object obj) {
        // A null input gives null rather than the text "null".
        if (obj == null) {
            return null;
        }
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            writeValue(jsonWriter, obj);
            // Closing the writer flushes it into the StringWriter before its contents are read.
            jsonWriter.close();
        } catch (IOException e) {
            // An IOException is logged and turned into a null result instead of being thrown.
            LogUtils.error("Error when writing JSON.", e);
            return null;
        }
        return stringWriter.toString();
    }

    public static void writeJsonObject(JsonWriter jsonWriter, JSONObject jsonObject) throws IOException {
        try {
            jsonWriter.beginObject();
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // A key holding JSONObject.NULL reaches the final branch and raises JSONException.
                Object obj = jsonObject.get(key);
                if (obj instanceof String) {
                    jsonWriter.name(key).value((String) obj);
                } else if (obj instanceof Number) {
                    jsonWriter.name(key).value((Number) obj);
                } else if (obj instanceof Boolean) {
                    jsonWriter.name(key).value(((Boolean) obj).booleanValue());
                } else if (obj instanceof JSONObject) {
                    // name returns the same writer, so the nested object is written as the value
                    // of this key.
                    writeJsonObject(jsonWriter.name(key), (JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    writeJsonArray(jsonWriter.name(key), (JSONArray) obj);
                } else {
                    throw new JSONException("unable to write field: " + obj);
                }
            }
            jsonWriter.endObject();
        } catch (JSONException e) {
            // JSONException is rethrown as IOException, so callers deal with only one checked
            // exception type.
            throw new IOException(e);
        }
    }

    public static void writeJsonArray(JsonWriter jsonWriter, JSONArray jsonArray) throws IOException {
        try {
            jsonWriter.beginArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                Object obj = jsonArray.get(i);
                if (obj instanceof String) {
                    jsonWriter.value((String) obj);
                } else if (obj instanceof Number) {
                    jsonWriter.value((Number) obj);
                } else if (obj instanceof Boolean) {
                    jsonWriter.value(((Boolean) obj).booleanValue());
                } else if (obj instanceof JSONObject) {
                    // Array elements are written without names, so the bare writer is passed on.
                    writeJsonObject(jsonWriter, (JSONObject) obj);
                } else if (obj instanceof JSONArray) {
                    writeJsonArray(jsonWriter, (JSONArray) obj);
                } else {
                    throw new JSONException("unable to write field: " + obj);
                }
            }
            jsonWriter.endArray();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public static void writeValue(JsonWriter jsonWriter, Object obj) throws IOException {
        // Both null and unsupported types come out as JSON null, so serializing an unknown object
        // gives "null".
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj instanceof Boolean) {
            jsonWriter.value(((Boolean) obj).booleanValue());
        } else if (obj instanceof String) {
            jsonWriter.value((String) obj);
        } else if (obj instanceof JsonWritable) {
            ((JsonWritable) obj).writeTo(jsonWriter);
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                Object key = entry.getKey();
                // Entries with non-string keys are skipped with their values: a map with 1 to "a"
                // and "b" to 2 writes {"b":2}.
                if (key instanceof String) {
                    writeValue(jsonWriter.name((String) key), entry.getValue());
                }
            }
            jsonWriter.endObject();
        } else if (obj instanceof List) {
            jsonWriter.beginArray();
            for (Object element : (List) obj) {
                writeValue(jsonWriter, element);
            }
            jsonWriter.endArray();
        } else {
            jsonWriter.nullValue();
        }
    }

    public static JSONObject getOrCreateObject(JSONObject jsonObject, String key) throws JSONException {
        try {
            // getJSONObject throws when the key is missing or holds a non-object. In both cases a
            // new empty object is stored there, replacing, say, a string under that key.
            return jsonObject.getJSONObject(key);
        } catch (JSONException unused) {
            JSONObject created = new JSONObject();
            jsonObject.put(key, created);
            return created;
        }
    }

    public static JSONObject singleEntryObject(String key, Object value) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // In Android's org.json, putting a null value removes the key, so a null value gives an
        // empty object.
        jsonObject.put(key, value);
        return jsonObject;
    }

    /**
     * With keys a and b, returns the object found at a and then b. Returns null when a is missing
     * or when either value is not an object.
     */
    public static JSONObject getNestedObject(JSONObject jsonObject, String... keys) {
        jsonObject = navigateToParent(jsonObject, keys);
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.optJSONObject(keys[keys.length - 1]);
    }

    /**
     * The boolean argument is ignored. A broken path returns false, and optBoolean's default of
     * false covers a missing last key.
     */
    public static boolean getNestedBoolean(boolean unused, JSONObject jsonObject, String... keys) {
        jsonObject = navigateToParent(jsonObject, keys);
        if (jsonObject == null) {
            return false;
        }
        return jsonObject.optBoolean(keys[keys.length - 1], false);
    }
}
