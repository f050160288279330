package jsonwrap;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONArray whose getters throw an unchecked exception instead of JSONException. A null array
 * (an optional field that is absent) reads as empty.
 */
public class JsonArrayWrapper {

    @Nullable
    private final JSONArray array;

    public JsonArrayWrapper(@Nullable JSONArray array) {
        this.array = array;
    }

    public JsonArrayWrapper(String json) {
        try {
            this.array = new JSONArray(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON array: " + json, e);
        }
    }

    @Nullable
    public JSONArray getInternalJsonArray() {
        return array;
    }

    public int length() {
        return array == null ? 0 : array.length();
    }

    public JSONObject getJSONObject(int index) {
        try {
            return array.getJSONObject(index);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
