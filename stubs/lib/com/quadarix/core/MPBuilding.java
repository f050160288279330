// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import com.quadarix.core.models.MPLatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A building of a venue: its floors (by index), default floor, outline and names. */
public class MPBuilding implements MPEntity {
    @Nullable @SerializedName("id") String id;
    @Nullable @SerializedName("administrativeId") String administrativeId;
    @Nullable @SerializedName("externalId") String externalId;
    @Nullable @SerializedName("venueId") String venueId;
    @Nullable @SerializedName("name") String name;
    @Nullable @SerializedName("aliases") String[] aliases;
    @SerializedName("defaultFloor") int defaultFloor;
    @Nullable @SerializedName("floors") Map<Integer, MPFloor> floors;
    @Nullable @SerializedName("geometry") MPPolygonGeometry geometry;

    /** Index of the building in the location service groups. */
    transient int groupIndex;
    /** The building as a location (for its outline), when known. */
    @Nullable transient MPLocation buildingLocation;

    public MPBuilding() {
    }

    @NonNull public String getId() { return id != null ? id : ""; }
    @Nullable public String getAdministrativeId() { return administrativeId; }
    @Nullable public String getExternalId() { return externalId; }
    @Nullable public String getVenueId() { return venueId; }
    @Nullable public String getName() { return name; }
    @Nullable public String[] getAliases() { return aliases; }
    @Nullable public MPPolygonGeometry getGeometry() { return geometry; }

    /** Floors by index, lowest first. */
    @NonNull
    public Map<Integer, MPFloor> getFloorMap() {
        TreeMap<Integer, MPFloor> map = new TreeMap<>();
        if (floors != null) {
            for (Map.Entry<Integer, MPFloor> e : floors.entrySet()) {
                if (e.getValue() != null) {
                    e.getValue().floorIndex = e.getKey();
                    map.put(e.getKey(), e.getValue());
                }
            }
        }
        return map;
    }

    @NonNull
    public List<MPFloor> getFloors() {
        return Collections.unmodifiableList(new ArrayList<>(getFloorMap().values()));
    }

    public int getFloorCount() {
        return getFloorMap().size();
    }

    public boolean hasFloorIndex(int floorIndex) {
        return getFloorMap().containsKey(floorIndex);
    }

    @Nullable
    public MPFloor getFloorByIndex(int floorIndex) {
        return getFloorMap().get(floorIndex);
    }

    public int getDefaultFloorIndex() {
        return defaultFloor;
    }

    @Nullable
    public MPFloor getDefaultFloor() {
        return getFloorByIndex(defaultFloor);
    }

    @NonNull
    @Override
    public MPPoint getPosition() {
        MPPoint p = geometry != null ? geometry.getPosition() : null;
        return p != null ? new MPPoint(p.getLat(), p.getLng(), defaultFloor) : new MPPoint();
    }

    @Override
    public boolean isPoint() {
        return geometry == null;
    }

    @Nullable
    @Override
    public MPLatLngBounds getBounds() {
        return geometry != null ? geometry.getLatLngBounds() : null;
    }

    /** Drops what the building holds in memory (its location). */
    void recycle() {
        buildingLocation = null;
    }
}
