// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.graphics.Bitmap;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.mapspeople.micommon.MILocation;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;
import com.quadarix.livedata.LiveUpdate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A place of the solution (venue, building, floor, area, room or point of interest), as the data
 * set's GeoJSON feature holds it: an id, a geometry and a properties object.
 */
public class MPLocation implements MPEntity {
    @Nullable @SerializedName("id") String id;
    @Nullable @SerializedName("geometry") MPGeometry geometry;
    @Nullable @SerializedName("properties") ViewPropertyValues properties;

    /** Set while clustering: the location is drawn as part of a cluster. */
    transient boolean clustered;
    transient boolean partOfCluster;
    /** The location stands for a whole cluster. */
    transient boolean representsCluster;
    transient boolean hideInfoWindow;
    /** The type's display rule wins over the location's own. */
    transient boolean useTypeDisplayRule;

    private transient int internalId;
    private transient int sourceId;
    private transient int numericId;
    private transient boolean targeted;
    @Nullable private transient LiveUpdate liveUpdate;
    @Nullable private transient MPLocationBaseType baseType;

    public MPLocation() {
    }

    @NonNull
    ViewPropertyValues props() {
        if (properties == null) properties = new ViewPropertyValues();
        return properties;
    }

    /** Derived values are worked out; called when a location enters a collection. */
    void initialize() {
        baseType = MPLocationBaseType.fromName(props().locationType);
        if (numericId == 0 && id != null) numericId = id.hashCode();
    }

    /** Clears the derived values (e.g. after a language change); they are worked out again. */
    void reset() {
        baseType = null;
    }

    /** Takes the data of a newer copy of the same location; ids stay. */
    void mergeFrom(@NonNull MPLocation other) {
        geometry = other.geometry;
        properties = other.properties;
        baseType = null;
    }

    @NonNull
    public String getLocationId() {
        return id != null ? id : "";
    }

    @NonNull
    public String getId() {
        return getLocationId();
    }

    /** "" when the location has no name. */
    @NonNull public String getName() { return props().name != null ? props().name : ""; }
    @Nullable public String getDescription() { return props().description; }
    @Nullable public String getType() { return props().type; }
    @Nullable public String getExternalId() { return props().externalId; }
    @Nullable public String getFloorName() { return props().floorName; }
    @Nullable public String getBuilding() { return props().building; }
    @Nullable public String getVenue() { return props().venue; }
    @Nullable public String getImageUrl() { return props().imageUrl; }
    @Nullable public Integer getStatus() { return props().status; }

    @NonNull
    public List<String> getAliases() {
        List<String> a = props().aliases;
        return a != null ? a : Collections.emptyList();
    }

    @NonNull
    public List<String> getCategories() {
        List<String> c = props().categories;
        return c != null ? c : Collections.emptyList();
    }

    public int getFloorIndex() {
        Integer floor = props().floor;
        if (floor != null) return floor;
        MPPoint p = getPosition();
        return p.hasFloor() ? p.getFloorIndex() : 0;
    }

    @NonNull
    public MPLocationBaseType getBaseType() {
        if (baseType == null) baseType = MPLocationBaseType.fromName(props().locationType);
        return baseType;
    }

    @Nullable
    public MPGeometry getGeometry() {
        return geometry;
    }

    /** The anchor when there is one, else the geometry's position, with the location's floor. */
    @NonNull
    @Override
    public MPPoint getPosition() {
        MPPoint p = props().anchor;
        if (p == null && geometry != null) p = geometry.getPosition();
        if (p == null) return new MPPoint();
        Integer floor = props().floor;
        return floor != null ? new MPPoint(p.getLat(), p.getLng(), floor) : p;
    }

    @Override
    public boolean isPoint() {
        return !(geometry instanceof MPPolygonGeometry || geometry instanceof MPMultiPolygonGeometry);
    }

    @Nullable
    @Override
    public MPLatLngBounds getBounds() {
        if (geometry instanceof MPPolygonGeometry) return ((MPPolygonGeometry) geometry).getLatLngBounds();
        if (geometry instanceof MPMultiPolygonGeometry) return ((MPMultiPolygonGeometry) geometry).getLatLngBounds();
        return null;
    }

    @NonNull
    public MPPoint getPoint() {
        return getPosition();
    }

    @NonNull
    public MPLatLng getLatLng() {
        return getPosition().getLatLng();
    }

    @NonNull
    public ViewPropertyValues getLocationProperties() {
        return props();
    }

    @Nullable
    public MPDataField getField(@Nullable String key) {
        return key != null && props().fields != null ? props().fields.get(key) : null;
    }

    /** A property by its data-set key, or null. */
    @Nullable
    public Object getProperty(@NonNull String key) {
        ViewPropertyValues p = props();
        switch (key) {
            case "name": return p.name;
            case "description": return p.description;
            case "type": return p.type;
            case "locationType": return p.locationType;
            case "externalId": return p.externalId;
            case "floor": return p.floor;
            case "floorName": return p.floorName;
            case "building": return p.building;
            case "venue": return p.venue;
            case "aliases": return p.aliases;
            case "categories": return p.categories;
            case "imageURL": return p.imageUrl;
            case "anchor": return p.anchor;
            case "displayRule": return p.displayRule;
            case "status": return p.status;
            default:
                MPDataField field = getField(key);
                return field != null ? field.getValue() : null;
        }
    }

    /** The location's image and its url; the bitmap is not loaded here (null). */
    @NonNull
    public Pair<Bitmap, String> getImageData() {
        return new Pair<>(null, props().imageUrl);
    }

    /** Whether the location is to be drawn now: inside its active period. */
    public boolean shouldRender() {
        ViewPropertyValues p = props();
        long now = System.currentTimeMillis();
        if (p.activeFrom != null && now < p.activeFrom) return false;
        return p.activeTo == null || now <= p.activeTo;
    }

    public boolean isTargeted() {
        return targeted;
    }

    void setTargeted(boolean targeted, boolean notify) {
        this.targeted = targeted;
    }

    @Nullable
    public LiveUpdate getLiveUpdate() {
        return liveUpdate;
    }

    public void setLiveUpdate(@Nullable LiveUpdate liveUpdate) {
        this.liveUpdate = liveUpdate;
    }

    int getInternalId() { return internalId; }
    void setInternalId(int internalId) { this.internalId = internalId; }
    int getSourceId() { return sourceId; }
    void setSourceId(int sourceId) { this.sourceId = sourceId; }
    int getNumericId() { return numericId; }
    void setNumericId(int numericId) { this.numericId = numericId; }

    /** The searchable form of this location for the location service. */
    @NonNull
    MILocation toMILocation(@NonNull LocationService service) {
        MPPoint p = getPosition();
        List<String> texts = new ArrayList<>();
        if (getName() != null) texts.add(getName());
        if (getDescription() != null) texts.add(getDescription());
        if (getExternalId() != null) texts.add(getExternalId());
        texts.addAll(getAliases());
        return new MILocation(internalId, sourceId, texts, getType(), getCategories(), getFloorIndex(),
                p.getLat(), p.getLng(), getBuilding(), getVenue());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MPLocation)) return false;
        return getLocationId().equals(((MPLocation) o).getLocationId());
    }

    @Override
    public int hashCode() {
        return getLocationId().hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "MPLocation(" + getLocationId() + ", " + getName() + ")";
    }

    /** Builds a location in code (venues, clusters, placeholders). */
    public static class Builder {
        private final MPLocation location = new MPLocation();

        public Builder() {
            this("");
        }

        public Builder(@NonNull String id) {
            location.id = id;
        }

        @NonNull public Builder setName(@Nullable String name) { location.props().name = name; return this; }
        @NonNull public Builder setDescription(@Nullable String description) { location.props().description = description; return this; }
        @NonNull public Builder setType(@Nullable String type) { location.props().type = type; return this; }
        @NonNull public Builder setLocationType(@Nullable String locationType) { location.props().locationType = locationType; return this; }
        @NonNull public Builder setExternalId(@Nullable String externalId) { location.props().externalId = externalId; return this; }
        @NonNull public Builder setFloorIndex(int floorIndex) { location.props().floor = floorIndex; return this; }
        @NonNull public Builder setFloorName(@Nullable String floorName) { location.props().floorName = floorName; return this; }
        @NonNull public Builder setBuilding(@Nullable String building) { location.props().building = building; return this; }
        @NonNull public Builder setVenue(@Nullable String venue) { location.props().venue = venue; return this; }
        @NonNull public Builder setCategories(@Nullable List<String> categories) { location.props().categories = categories; return this; }
        @NonNull public Builder setAliases(@Nullable List<String> aliases) { location.props().aliases = aliases; return this; }
        @NonNull public Builder setAliases(@Nullable String[] aliases) { return setAliases(aliases != null ? Arrays.asList(aliases) : null); }
        @NonNull public Builder setStatus(@Nullable Integer status) { location.props().status = status; return this; }
        @NonNull public Builder setGeometry(@Nullable MPGeometry geometry) { location.geometry = geometry; return this; }
        @NonNull public Builder setPosition(@Nullable MPPoint position) { location.props().anchor = position; if (location.geometry == null) location.geometry = position; return this; }

        @NonNull
        public MPLocation build() {
            location.initialize();
            return location;
        }
    }
}
