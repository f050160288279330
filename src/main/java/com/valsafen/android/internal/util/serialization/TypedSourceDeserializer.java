package com.valsafen.android.internal.util.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.verizonmedia.VerizonMediaSource;
import com.valsafen.android.internal.source.SourceIntegration;

/**
 * Source description specific adapter
 * not applied for nested TypedSources
 */
class TypedSourceDeserializer implements JsonDeserializer<TypedSource> {

    /**
     * Deserializes a typed source into the subclass matching its integration,
     * falling back to a plain TypedSource when no known integration is set.
     *
     * @param json deserializable json element
     * @param typeOfT specified type of deserialization target
     * @param context json context
     * @return deserialized object
     * @throws JsonParseException if the integration is not supported
     */
    @Override
    public TypedSource deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.getAsJsonObject().has("integration")) {
            SourceIntegration integrationId = SourceIntegration.from(json.getAsJsonObject().get("integration").getAsString());
            if (integrationId != null) {
                // Cases follow the declaration order of SourceIntegration.
                switch (integrationId.ordinal()) {
                    case 0:
                        // false selects the general configuration, which has no TypedSource
                        // adapter, so this does not recurse. TypedSources nested inside are read
                        // by plain reflection.
                        return JsonHelper.fromJson(json.toString(), TypedSource.class, false);
                    case 1:
                        // The general configuration handles this type with its own
                        // VerizonMediaSource hierarchy adapter.
                        return JsonHelper.fromJson(json.toString(), VerizonMediaSource.class, false);
                    case 2:
                        throw new JsonParseException("MediaTailor is currently not supported");
                    default:
                        throw new JsonParseException("Deserializer NOT implemented");
                }
            }
        }
        // Also reached when the integration string is unknown. Unlike DRM or SSAI, an unrecognised
        // value falls back to a plain TypedSource.
        return JsonHelper.fromJson(json.toString(), TypedSource.class, false);
    }
}
