// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** Reads a location's GeoJSON geometry by its "type": Point, Polygon or MultiPolygon (else null). */
class MPLocationGeometryDeserializer implements JsonDeserializer<MPGeometry> {
    @Override
    public MPGeometry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) return null;
        JsonObject obj = json.getAsJsonObject();
        String type = obj.has("type") && !obj.get("type").isJsonNull() ? obj.get("type").getAsString() : "";
        MPGeometry geometry;
        switch (type) {
            case "Point":
                geometry = context.deserialize(obj, MPPoint.class);
                if (geometry != null) ((MPPoint) geometry).typeId = MPGeometry.TYPE_POINT;
                break;
            case "Polygon":
                geometry = context.deserialize(obj, MPPolygonGeometry.class);
                if (geometry != null) ((MPPolygonGeometry) geometry).typeId = MPGeometry.TYPE_POLYGON;
                break;
            case "MultiPolygon":
                geometry = context.deserialize(obj, MPMultiPolygonGeometry.class);
                if (geometry != null) ((MPMultiPolygonGeometry) geometry).typeId = MPGeometry.TYPE_MULTIPOLYGON;
                break;
            default:
                return null;
        }
        return geometry;
    }
}
