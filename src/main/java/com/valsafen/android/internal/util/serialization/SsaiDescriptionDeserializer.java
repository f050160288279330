/*
 * Reads an SsaiDescription by dispatching on the required "integration" string. The first
 * integration is bound as a YoSpaceDescription, and the second goes through JsonHelper so that
 * GoogleDaiConfigurationDeserializer can choose between live and VOD. Unlike the DRM deserializer,
 * there is no fallback: a missing or unresolved integration raises JsonParseException.
 */
package com.valsafen.android.internal.util.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.api.source.ssai.SsaiIntegration;
import com.valsafen.android.api.source.ssai.YoSpaceDescription;

class SsaiDescriptionDeserializer implements JsonDeserializer<SsaiDescription> {

    private static Gson gson = new Gson();

    @Override
    public SsaiDescription deserialize(JsonElement jsonElement, java.lang.reflect.Type type, JsonDeserializationContext context) throws JsonParseException {
        if (jsonElement.getAsJsonObject().has("integration")) {
            final SsaiIntegration integrationId =
                    SsaiIntegration.from(jsonElement.getAsJsonObject().get("integration").getAsString());
            if (integrationId != null) {
                // The cases follow SsaiIntegration's declaration order, so reordering that enum
                // changes the mapping.
                switch (integrationId.ordinal()) {
                    case 0:
                        return gson.fromJson(jsonElement, YoSpaceDescription.class);
                    case 1:
                        String requestString = jsonElement.getAsJsonObject().toString();
                        // Requesting exactly GoogleDaiConfiguration.class matches the adapter
                        // JsonHelper registers for that class, whereas a plain Gson could not
                        // instantiate the right subclass.
                        return JsonHelper.fromJson(requestString, GoogleDaiConfiguration.class);
                    default:
                        throw new JsonParseException("Deserializer NOT implemented");
                }
            } else {
                throw new JsonParseException("SSAI Integration does not exist");
            }
        }
        throw new JsonParseException("Integration does not exist");
    }
}
