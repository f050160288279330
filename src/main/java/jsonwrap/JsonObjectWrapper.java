/*
 * Holds one JSONObject, either given or parsed from text, and forwards each typed getter to it. A
 * JSONException is rethrown as an IllegalStateException that keeps it as cause. Text that does not
 * parse gives an IllegalArgumentException whose message carries that text. has() lets a caller
 * test for a key before a getter that would throw.
 */
package jsonwrap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject whose getters throw an unchecked exception instead of JSONException, for the
 * player's event parsing where a missing field is a programming error.
 */
public class JsonObjectWrapper {

    private final JSONObject json;

    /**
     * The object is neither checked nor copied. A null makes each later call throw
     * NullPointerException, and changes made through getInternalJSONObject() show up here.
     */
    public JsonObjectWrapper(JSONObject json) {
        this.json = json;
    }

    public JsonObjectWrapper(String json) {
        try {
            this.json = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON object: " + json, e);
        }
    }

    public JSONObject getInternalJSONObject() {
        return json;
    }

    public boolean has(String name) {
        return json.has(name);
    }

    public String getString(String name) {
        try {
            return json.getString(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * org.json converts where it can, so 3.9 or the string "3" both read as 3, while a missing or
     * non-numeric value throws.
     */
    public int getInt(String name) {
        try {
            return json.getInt(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public double getDouble(String name) {
        try {
            return json.getDouble(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean getBoolean(String name) {
        try {
            return json.getBoolean(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSONObject getJSONObject(String name) {
        try {
            return json.getJSONObject(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A key that holds another type, such as a string where an array is expected, throws here just
     * as a missing key does.
     */
    public JSONArray getJSONArray(String name) {
        try {
            return json.getJSONArray(name);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
