package com.valsafen.android.internal.util.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;
import com.valsafen.android.api.error.ValsaFenException;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.source.TypedSource;
import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.api.source.ssai.GoogleDaiConfiguration;
import com.valsafen.android.api.source.ssai.SsaiDescription;
import com.valsafen.android.api.source.verizonmedia.VerizonMediaSource;
import com.valsafen.android.api.verizonmedia.reponses.VerizonMediaAssetInfoResponse;
import com.valsafen.android.internal.util.MapDataHolder;

import java.lang.reflect.Type;

/**
 * Internal json serialization class.
 */
public class JsonHelper {
    /**
     * General configuration. Every custom adapter is registered on both builders except the
     * TypedSource one, which only the source description builder has.
     */
    private final GsonBuilder gsonBuilder = new GsonBuilder()
            .registerTypeHierarchyAdapter(MapDataHolder.class, new DataWrapperAdapter())
            .registerTypeHierarchyAdapter(DRMConfiguration.class, new DrmConfigurationDeserializer())
            .registerTypeHierarchyAdapter(SsaiDescription.class, new SsaiDescriptionDeserializer())
            .registerTypeHierarchyAdapter(VerizonMediaSource.class, new VerizonMediaSourceDeserializer())
            .registerTypeHierarchyAdapter(VerizonMediaAssetInfoResponse.class, new VerizonMediaAssetInfoResponseDeserializer())
            .registerTypeAdapter(GoogleDaiConfiguration.class, new GoogleDaiConfigurationDeserializer())
            .registerTypeHierarchyAdapter(ValsaFenException.class, new ValsaFenExceptionDeserializer())
            .registerTypeAdapter(Request.class, new RequestAdapter())
            .registerTypeAdapter(Response.class, new ResponseDeserializer());

    /**
     * Used only when the top-level type is SourceDescription.
     */
    private final GsonBuilder gsonSourceDescriptionBuilder = new GsonBuilder()
            .registerTypeHierarchyAdapter(MapDataHolder.class, new DataWrapperAdapter())
            .registerTypeHierarchyAdapter(DRMConfiguration.class, new DrmConfigurationDeserializer())
            .registerTypeHierarchyAdapter(SsaiDescription.class, new SsaiDescriptionDeserializer())
            .registerTypeHierarchyAdapter(VerizonMediaSource.class, new VerizonMediaSourceDeserializer())
            .registerTypeHierarchyAdapter(VerizonMediaAssetInfoResponse.class, new VerizonMediaAssetInfoResponseDeserializer())
            .registerTypeAdapter(GoogleDaiConfiguration.class, new GoogleDaiConfigurationDeserializer())
            .registerTypeHierarchyAdapter(ValsaFenException.class, new ValsaFenExceptionDeserializer())
            .registerTypeAdapter(Request.class, new RequestAdapter())
            .registerTypeAdapter(Response.class, new ResponseDeserializer())
            // source description specific adapter
            // not applied for nested TypedSources
            .registerTypeHierarchyAdapter(TypedSource.class, new TypedSourceDeserializer());

    /**
     * Each call creates a fresh Gson from the builder, so adapters added later through
     * registerAdapter apply to every conversion after registration.
     */
    private static Gson gsonFor(boolean isSourceDescription) {
        return isSourceDescription ?
                getInstance().gsonSourceDescriptionBuilder.create() :
                getInstance().gsonBuilder.create();
    }

    private static JsonHelper instance;

    /**
     * Created lazily on first use. Both builders live on this single instance.
     */
    private static JsonHelper getInstance() {
        if (instance == null) {
            instance = new JsonHelper();
        }
        return instance;
    }

    private JsonHelper() {
    }

    /**
     * Convert json string to java object.
     *
     * @param json json string
     * @param typeToken type of the expected result
     * @return java object of type specified by typeToken.
     */
    public static Object fromJson(String json, java.lang.reflect.Type typeToken) {
        // For a non-generic type Gson returns the class itself, so passing SourceDescription.class
        // also matches. Only that exact type selects the source description configuration;
        // subclasses and containers use the general one.
        Type type = new TypeToken<SourceDescription>(){}.getType();
        boolean isSourceDescription = typeToken.equals(type);
        return gsonFor(isSourceDescription).fromJson(json, typeToken);
    }

    /**
     * Registers a new json serialization/deserialization handler.
     *
     * @param type handled type
     * @param adapter custom handler
     * @param isSourceDescription flag to determine which gson to apply the type adapter to
     * @param <T> handled java class
     */
    public static <T> void registerAdapter(Class<T> type, Object adapter, boolean isSourceDescription) {
        // Registers on one builder only. An adapter that both configurations need has to be
        // registered twice.
        if (isSourceDescription) {
            getInstance().gsonSourceDescriptionBuilder.registerTypeAdapter(type, adapter);
        } else {
            getInstance().gsonBuilder.registerTypeAdapter(type, adapter);
        }
    }

    /**
     * Registers a new json serialization/deserialization handler.
     *
     * @param type handled type
     * @param adapter custom handler
     * @param isSourceDescription flag to determine which gson to apply the type adapter to
     * @param <T> handled java class
     */
    public static <T> void registerHierarchyAdapter(Class<T> type, Object adapter, boolean isSourceDescription) {
        if (isSourceDescription) {
            getInstance().gsonSourceDescriptionBuilder.registerTypeHierarchyAdapter(type, adapter);
        } else {
            getInstance().gsonBuilder.registerTypeHierarchyAdapter(type, adapter);
        }
    }

    /**
     * Convert java object to json string.
     *
     * @param src java object to be transformed to json.
     * @return json string
     */
    public static String toJson(Object src) {
        // Unlike fromJson, instanceof here also sends subclasses of SourceDescription to the
        // source description configuration.
        boolean isSourceDescription = src instanceof SourceDescription;
        return gsonFor(isSourceDescription).toJson(src);
    }

    /**
     * Convert java object to json tree.
     *
     * @param src java object to be transformed to json.
     * @return json tree
     */
    public static JsonElement toJsonTree(Object src) {
        boolean isSourceDescription = src instanceof SourceDescription;
        return gsonFor(isSourceDescription).toJsonTree(src);
    }

    /**
     * Convert json string to java object.
     *
     * @param json json string
     * @param classOfT type of the expected result
     * @return java object of type classOfT.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        // Matches the exact class only.
        boolean isSourceDescription = classOfT.equals(SourceDescription.class);
        return gsonFor(isSourceDescription).fromJson(json, classOfT);
    }

    /**
     * Convert json string to java object.
     *
     * @param json json string
     * @param classOfT type of the expected result
     * @param isSourceDescription flag to determine which gson to apply the type adapter to
     * @return java object of type classOfT.
     */
    public static <T> T fromJson(String json, Class<T> classOfT, boolean isSourceDescription) {
        // Lets callers pick the configuration explicitly, as TypedSourceDeserializer does to avoid
        // re-entering its own adapter.
        return gsonFor(isSourceDescription).fromJson(json, classOfT);
    }
}
