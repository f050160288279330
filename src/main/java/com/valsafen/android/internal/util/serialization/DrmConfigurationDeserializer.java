/*
 * Reads a DRMConfiguration from JSON by choosing a concrete configuration class from the
 * "integration" string, then binding the whole element to that class. When the key is absent, the
 * element is bound as a DRMPreIntegrationConfiguration. A value that DRMIntegrationId.from does
 * not resolve raises JsonParseException.
 */
package com.valsafen.android.internal.util.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.api.source.drm.DRMIntegrationId;
import com.valsafen.android.api.source.drm.preintegration.AxinomDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.AzureDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.ConaxDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.DRMPreIntegrationConfiguration;
import com.valsafen.android.api.source.drm.preintegration.DRMTodayConfiguration;
import com.valsafen.android.api.source.drm.preintegration.IrdetoConfiguration;
import com.valsafen.android.api.source.drm.preintegration.KeyOSDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.TitaniumDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.VudrmDRMConfiguration;
import com.valsafen.android.api.source.drm.preintegration.XstreamConfiguration;

class DrmConfigurationDeserializer implements JsonDeserializer<DRMConfiguration> {
    /**
     * A plain Gson has none of the custom adapters, so binding a concrete subclass here cannot
     * route back into this deserializer, which JsonHelper registers for the whole DRMConfiguration
     * hierarchy.
     */
    private static Gson gson = new Gson();

    @Override
    public DRMConfiguration deserialize(JsonElement jsonElement, java.lang.reflect.Type type, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws if the element is not a JSON object.
        if (jsonElement.getAsJsonObject().has("integration")) {
            final DRMIntegrationId integrationId =
                    DRMIntegrationId.from(jsonElement.getAsJsonObject().get("integration").getAsString());
            if (integrationId != null) {
                // The cases follow DRMIntegrationId's declaration order, so reordering or
                // inserting constants in that enum changes which class each integration binds to.
                switch (integrationId.ordinal()) {
                    case 0:
                        return gson.fromJson(jsonElement, TitaniumDRMConfiguration.class);
                    case 1:
                        return gson.fromJson(jsonElement, VudrmDRMConfiguration.class);
                    case 2:
                        return gson.fromJson(jsonElement, KeyOSDRMConfiguration.class);
                    case 3:
                        return gson.fromJson(jsonElement, ConaxDRMConfiguration.class);
                    case 4:
                        return gson.fromJson(jsonElement, DRMTodayConfiguration.class);
                    case 5:
                        return gson.fromJson(jsonElement, IrdetoConfiguration.class);
                    case 6:
                        return gson.fromJson(jsonElement, XstreamConfiguration.class);
                    case 7:
                        return gson.fromJson(jsonElement, AxinomDRMConfiguration.class);
                    case 8:
                        return gson.fromJson(jsonElement, AzureDRMConfiguration.class);
                    case 9:
                        return gson.fromJson(jsonElement, DRMPreIntegrationConfiguration.class);
                    default:
                        // Reached only by an ordinal of 10 or more, meaning a constant that has no
                        // class mapped here.
                        throw new JsonParseException("Deserializer NOT implemented");
                }
            } else {
                throw new JsonParseException("DRM Integration does not exist");
            }
        }
        // Without "integration", the configuration is read as the generic pre-integration type
        // instead of failing.
        return gson.fromJson(jsonElement, DRMPreIntegrationConfiguration.class);
    }
}
