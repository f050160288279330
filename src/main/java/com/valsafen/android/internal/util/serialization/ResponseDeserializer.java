/*
 * Rebuilds a content protection Response from JSON. The "request" member is itself a JSON string
 * holding a serialized request, so it is parsed a second time and handed to the RequestAdapter.
 * Headers, the Base64 body, url, status and statusText are then read directly into a ResponseImpl.
 */
package com.valsafen.android.internal.util.serialization;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;
import com.valsafen.android.internal.contentprotection.ResponseImpl;

import java.util.HashMap;
import java.util.Map;

class ResponseDeserializer implements JsonDeserializer<Response> {
    /**
     * Called directly rather than through the context, so the request is decoded by RequestAdapter
     * whatever adapters the calling Gson has.
     */
    private final RequestAdapter requestDeserializer = new RequestAdapter();

    @Override
    public Response deserialize(JsonElement jsonElement, java.lang.reflect.Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final JsonObject obj = jsonElement.getAsJsonObject();
        // For example "request": "{\"url\":\"...\",\"method\":\"post\",...}" is a string, so it
        // must be parsed into an object before RequestAdapter can read its members.
        final JsonObject jsonReq = new JsonParser().parse(obj.get("request").getAsString()).getAsJsonObject();
        final Request request = requestDeserializer.deserialize((JsonElement) jsonReq, Request.class, jsonDeserializationContext);
        final Map<String, String> headers = new HashMap<>();
        for (final Map.Entry<String, JsonElement> entry : obj.get("headers").getAsJsonObject().entrySet()) {
            headers.put(entry.getKey(), entry.getValue().getAsString());
        }
        final byte[] body = Base64.decode(obj.get("body").getAsString(), Base64.DEFAULT);
        // status must be numeric for getAsInt, and any missing member here throws
        // NullPointerException.
        return new ResponseImpl(request, obj.get("url").getAsString(), obj.get("status").getAsInt(), obj.get("statusText").getAsString(), headers, body);
    }
}
