/*
 * Converts a content protection Request to and from a JSON object with "url", "method", "headers"
 * and "body" members, where the body bytes travel as Base64 text. serialize writes exactly the
 * members deserialize reads, so the two round-trip.
 */
package com.valsafen.android.internal.util.serialization;

import android.util.Base64;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.RequestMethod;

import java.util.HashMap;
import java.util.Map;

class RequestAdapter implements JsonSerializer<Request>, JsonDeserializer<Request> {

    @Override
    public Request deserialize(JsonElement jsonElement, java.lang.reflect.Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        final JsonObject obj = jsonElement.getAsJsonObject();
        // Each of the four members must be present: JsonObject.get returns null for a missing one,
        // and the following call then throws NullPointerException.
        final Request req = new Request(obj.get("url").getAsString());
        // Uppercasing lets a lowercase method name match its constant; a name with no matching
        // constant throws IllegalArgumentException from valueOf.
        req.setMethod(RequestMethod.valueOf(obj.get("method").getAsString().toUpperCase()));
        final Map<String, String> headers = new HashMap<>();
        for (final Map.Entry<String, JsonElement> entry : obj.get("headers").getAsJsonObject().entrySet()) {
            // Header values must be JSON primitives; nested objects or arrays make getAsString
            // throw.
            headers.put(entry.getKey(), entry.getValue().getAsString());
        }
        req.setHeaders(headers);
        req.setBody(Base64.decode(obj.get("body").getAsString(), Base64.DEFAULT));
        return req;
    }

    @Override
    public JsonElement serialize(Request request, java.lang.reflect.Type type, JsonSerializationContext jsonSerializationContext) {
        final JsonObject obj = new JsonObject();
        obj.addProperty("url", request.getUrl());
        obj.addProperty("method", request.getMethod().toString());
        final JsonObject headers = new JsonObject();
        for (final HashMap.Entry<String, String> 
next : request.getHeaders().entrySet()) {
            headers.addProperty(next.getKey(), next.getValue());
        }
        obj.add("headers", headers);
        // Base64.DEFAULT wraps the output in lines, and decoding with the same flag in deserialize
        // accepts those line breaks.
        obj.addProperty("body", Base64.encodeToString(request.getBody(), Base64.DEFAULT));
        return obj;
    }
}
