/*
 * Picks the live or VOD Google DAI configuration class from the required "availabilityType" string
 * and binds the element to it with a plain Gson. A missing key, an unresolved value or an unmapped
 * ordinal each raise JsonParseException. JsonHelper registers this only for the exact
 * GoogleDaiConfiguration class, which is why SsaiDescriptionDeserializer sends DAI input through
 * JsonHelper.
 */
package com.valsafen.android.internal.util.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.StreamType;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiLiveConfiguration;
import com.valsafen.android.api.source.ssai.dai.GoogleDaiVodConfiguration;

class GoogleDaiConfigurationDeserializer implements JsonDeserializer<GoogleDaiConfiguration> {
    private static Gson gson = new Gson();

    @Override
    public GoogleDaiConfiguration deserialize(JsonElement jsonElement, java.lang.reflect.Type type, JsonDeserializationContext context) throws JsonParseException {
        if (jsonElement.getAsJsonObject().has("availabilityType")) {
            final StreamType streamType = StreamType.from(jsonElement.getAsJsonObject().get("availabilityType").getAsString());

            if (streamType != null) {
                // Ordinal 0 binds the live class and 1 the VOD class, so the mapping depends on
                // StreamType's declaration order.
                switch (streamType.ordinal()) {
                    case 0:
                        return gson.fromJson(jsonElement, GoogleDaiLiveConfiguration.class);
                    case 1:
                        return gson.fromJson(jsonElement, GoogleDaiVodConfiguration.class);
                    default:
                        throw new JsonParseException("Deserializer NOT implemented");
                }
            } else {
                throw new JsonParseException("StreamType does not exist");
            }
        }
        throw new JsonParseException("AvailabilityType does not exist");
    }
}
