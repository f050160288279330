/*
 * Converts between JSON and Java objects through one static Gson instance built from a registry of
 * type adapters. registerTypeAdapter adds an adapter and rebuilds that instance, so later parse
 * and toJson calls use every adapter registered so far, while earlier calls are unaffected.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses and serializes JSON through a shared Gson instance.
 * Type adapters registered here apply globally to all parsing done through this class.
 */

@SuppressWarnings("unused")
public class MPJsonParser {
    /**
     * Must be declared before gson, because static fields initialise in textual order and
     * createGson reads this map. Keyed by type, so registering a second adapter for the same type
     * replaces the first.
     */
    private static final HashMap<Type, Object> typeAdapters = new HashMap<>();
    private static Gson gson = createGson();

    @NonNull
    private static Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        for (Map.Entry<Type, Object> entry: typeAdapters.entrySet()) {
            gsonBuilder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }

        return gsonBuilder.create();
    }

    public static <T> T parse(String json, Class<T> classOfT) throws JsonSyntaxException {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T parse(JsonElement json, Class<T> classOfT) throws JsonSyntaxException {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T parse(String json, Type typeOfT) throws JsonSyntaxException {
        return gson.fromJson(json, typeOfT);
    }

    public static <T> T parse(JsonElement json, Type typeOfT) throws JsonSyntaxException {
        return gson.fromJson(json, typeOfT);
    }

    /**
     * The reader is created without a charset, so bytes are decoded with the platform default
     * charset; the other stream overload does the same.
     */
    public static <T> T parse(InputStream json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return gson.fromJson(new InputStreamReader(json), classOfT);
    }

    public static <T> T parse(InputStream json, Type typeOfT) throws JsonSyntaxException, JsonIOException {
        return gson.fromJson(new InputStreamReader(json), typeOfT);
    }

    public static <T> String toJson(T src) {
        return gson.toJson(src);
    }

    public static <T> String toJson(T src, Class<T> classOfT) {
        return gson.toJson(src, classOfT);
    }

    public static <T> String toJson(T src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    /**
     * The whole Gson instance is rebuilt on every registration, so registering all adapters before
     * parsing avoids building instances that are immediately discarded.
     */
    public static void registerTypeAdapter(Type type, Object typeAdapter) {
        typeAdapters.put(type, typeAdapter);
        // recreate the default GSON instance to take care of the newly registered type adapter.
        gson = createGson();
    }


}
