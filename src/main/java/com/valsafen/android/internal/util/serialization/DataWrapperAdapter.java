/*
 * Converts MapDataHolder objects to and from JSON by treating the holder as nothing more than its
 * data map. Reading builds the requested holder class reflectively from a parsed map, and writing
 * emits that map as a JSON tree.
 */
package com.valsafen.android.internal.util.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valsafen.android.internal.util.MapDataHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

class DataWrapperAdapter implements JsonSerializer<MapDataHolder>, JsonDeserializer<MapDataHolder> {
    private static Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    @Override
    public MapDataHolder deserialize(JsonElement jsonElement, java.lang.reflect.Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // A plain Gson reads JSON numbers into an untyped map as Double, so 3 comes back as 3.0.
        Map<?, ?> map = gson.fromJson(jsonElement, HashMap.class);
        try {
            // instantiate the requested holder type through its Map constructor
            Constructor<?> constructor = ((Class<?>)type).getDeclaredConstructor(Map.class);
            // Lets the constructor be called even when it is not public.
            constructor.setAccessible(true);
            return (MapDataHolder) constructor.newInstance(map);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Any reflection failure is printed and turned into a null result rather than thrown.
        return null;
    }

    @Override
    public JsonElement serialize(MapDataHolder mapDataHolder, java.lang.reflect.Type type, JsonSerializationContext jsonSerializationContext) {
        if (mapDataHolder != null && mapDataHolder.getData() != null) {
            return gson.toJsonTree(mapDataHolder.getData());
        }
        return null;
    }
}
