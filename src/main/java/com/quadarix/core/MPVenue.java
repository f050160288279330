/*
 * Represents a venue whose fields Gson fills from JSON, with a small state held in the two low
 * bits of stateBits. Three values are built on first use and cached: bounds from the geometry, a
 * list view of the entry points, and an MPLocation. copyFrom replaces the data fields with those
 * of another instance and drops the three cached values, so the next getter call rebuilds them.
 * Two venues are equal when their ids match.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.quadarix.core.models.MPLatLngBounds;
import com.quadarix.core.models.MPMapStyle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
public class MPVenue implements MPEntity {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("anchor")
    private MPPoint anchor;
    @SerializedName("geometry")
    private MPPolygonGeometry geometry;
    @SerializedName("graphId")
    private String graphId;
    @SerializedName("tilesUrl")
    private String tilesUrl;
    @SerializedName("venueInfo")
    private MPVenueInfo venueInfo;
    @SerializedName("floorNames")
    private HashMap<String, String> floorNames;
    @SerializedName("defaultFloor")
    private Integer defaultFloor;
    @SerializedName("styles")
    private List<MPMapStyle> mapStyles;
    @SerializedName("entryPoints")
    private MPPoint[] entryPoints;
    @SerializedName("externalId")
    private String externalId;
    @SerializedName("status")
    @Nullable
    private Integer status;

    @Nullable
    private String customerId;

    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private List<MPPoint> entryPointList;

    private MPLatLngBounds bounds;

    MPLocation cachedLocation;

    /**
     * The accessors below read and write only bits 0 and 1; setStateBits and clearStateBits leave
     * the higher bits unchanged.
     */
    private int stateBits;
    int state;

    MPVenue() {
        // New venues start in state 1.
        this.setStateBits(1);
    }

    static void setId(MPVenue v, String id) {
        v.id = id;
    }
    static void setCustomerIdOf(MPVenue v, String customerId) {
        v.customerId = customerId;
    }

    // the lowest two bits hold the state
    final int getStateBits() {
        // Masking with 3 keeps the result in 0..3; for example, stateBits 13 (binary 1101) gives
        // 1.
        return stateBits & 3;
    }

    void clearEmptyAliases() {
        // venueInfo must be non-null here; an empty aliases array becomes null, while a null or
        // non-empty array is left as it is.
        String[] aa = venueInfo.aliases;
        if (aa != null && aa.length == 0) venueInfo.aliases = null;
    }

    void clearEmptyFields() {
        // Same rule for fields: an empty map is replaced by null.
        HashMap<String, MPDataField> m = venueInfo.fields;
        if (m != null && m.size() == 0) venueInfo.fields = null;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MPVenue v = (MPVenue) o;
        // Compares ids only, so this venue's id must be non-null; a null id on the other venue
        // gives false.
        return id.equals(v.id);
    }

    @Override public int hashCode() {
        // A null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    @NonNull
    public String getAdministrativeId() {
        // Returns the top-level name field, while getName reads the name from venueInfo.
        return name;
    }

    @NonNull public MPPoint getAnchor() {
        return anchor;
    }

    @Nullable public final double[] getBoundingBoxAsArray() {
        return geometry.mBbox;
    }

    @Override
    @Nullable public MPLatLngBounds getBounds() {
        // Computed from the geometry on the first call and kept until copyFrom clears it; the
        // result stays null while there is no geometry.
        if (bounds != null) return bounds;
        if (geometry != null)
            return bounds = geometry.getLatLngBounds();
        return null;
    }

    @NonNull public double[][][] getCoordinates() {
        return this.geometry.mCoordinates;
    }

    @Nullable
    public String getCustomerId() { return this.customerId; }

    public int getDefaultFloor() {
        // Falls back to floor 0 when no default floor was given.
        int floorNumber = 0;
        if (defaultFloor != null) {
            try {
                floorNumber = defaultFloor;
            } catch (NumberFormatException e) {
                MPDebugLog.LogE("MPVenue", String.format("Unable to parse default floor (value: %s)", defaultFloor));
            }
        }
        return floorNumber;
    }

    @Nullable
    public MPMapStyle getDefaultMapStyle() {
        MPMapStyle mapStyle = null;
        // The first style in the list is the default; an empty list gives null, and mapStyles must
        // be non-null.
        if (mapStyles.size() > 0) {
            mapStyle = mapStyles.get(0);
        }
        return mapStyle;
    }

    @NonNull
    public List<MPPoint> getEntryPoints() {
        if (entryPointList == null) {
            // The list is a fixed-size view backed by the entryPoints array, which must be
            // non-null; it is reused until copyFrom resets it.
            entryPointList = Arrays.asList(entryPoints);
        }
        return entryPointList;
    }

    @NonNull public MPPoint[] getEntryPointsAsArray() {
        return entryPoints;
    }

    @NonNull
    public String getExternalId() {
        return this.externalId;
    }

    @Nullable
    public MPDataField getField(@Nullable String fieldName) {
        // Returns null when venueInfo has no fields map or fieldName is null; venueInfo itself
        // must be non-null.
        HashMap<String, MPDataField> fields = venueInfo.fields;
        if (fields != null && fieldName != null) {
            return fields.get(fieldName);
        }
        return null;
    }

    @NonNull public MPPolygonGeometry getGeometry() {
        return geometry;
    }

    @Nullable
    public String getGraphId() {
        return graphId;
    }

    @NonNull
    public String getId() {
        return this.id;
    }

    @NonNull
    public List<MPMapStyle> getMapStyles() {
        return this.mapStyles;
    }

    @Nullable
    public String getName() {
        return (venueInfo != null) ? venueInfo.getName() : null;
    }

    @Override
    @NonNull
    public MPPoint getPosition() {
        return getAnchor();
    }

    @NonNull
    public String getTilesUrl() {
        return this.tilesUrl;
    }

    @NonNull
    public MPVenueInfo getVenueInfo() {
        return this.venueInfo;
    }

    public boolean hasGraph() {
        if (getGraphId() == null) {
            return false;
        }
        // A venue has a graph only if its graph id is set, the graph list is available and that
        // list contains a graph with this id.
        GraphList rc = QuadaRix.getInstance().getGraphs();
        if (rc == null) {
            return false;
        }
        return rc.findGraph(getGraphId()) != null;
    }

    public boolean isInside(@Nullable MPPoint pos) {
        // A missing geometry or position gives false instead of an exception.
        return geometry != null && pos != null && geometry.isInside(pos);
    }

    public boolean isMapStyleValid(@NonNull MPMapStyle mapStyle) {
        // Linear search using MPMapStyle.equals; mapStyles must be non-null.
        for (MPMapStyle ms : mapStyles) {
            if (ms.equals(mapStyle)) return true;
        }

        return false;
    }

    @Override
    public boolean isPoint() {
        return false;
    }

    public void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    @NonNull @Override public String toString() {
        return super.toString();
    }

    /**
     * Copies the data fields but not id, customerId, status or the state bits. bounds,
     * cachedLocation and entryPointList are cleared so they are rebuilt from the new data.
     */
    void copyFrom(@NonNull MPVenue other) {
        name = other.name;
        anchor = other.anchor;
        venueInfo = other.venueInfo;
        geometry = other.geometry;
        floorNames = other.floorNames;
        defaultFloor = other.defaultFloor;
        graphId = other.graphId;
        tilesUrl = other.tilesUrl;
        mapStyles = other.mapStyles;
        entryPoints = other.entryPoints;
        entryPointList = null;
        externalId = other.externalId;
        bounds = null;
        cachedLocation = null;
    }

    @NonNull final MPLocation toLocation() {
        // Built once from the current data and cached; copyFrom sets the cache back to null, so
        // the next call uses the new data.
        if (this.cachedLocation == null) {
            MPLocation.Builder b = new MPLocation.Builder(id);
            // Every venue location gets the category and type venue and floor index 0; venueInfo
            // must be non-null.
            b.setName(venueInfo.getName())
                    .setCategories(Collections.singletonList("venue"))
                    .setAliases(venueInfo.getAliases())
                    .setExternalId(externalId)
                    .setGeometry(geometry)
                    .setLocationType("venue")
                    .setFloorIndex(0)
                    .setStatus(this.status);
            this.cachedLocation = b.build();
        }
        return this.cachedLocation;
    }

    final void setStateBits(int bits) {
        // Replaces only the two low bits; for example, stateBits 14 (1110) with bits 5 (101) gives
        // 12 | 1 = 13.
        stateBits = (bits & 3) | (stateBits & ~3);
    }
    final void clearStateBits() {
        // Sets the state to 0 and keeps the higher bits.
        stateBits &= ~3;
    }

    protected static class Builder {
        @Nullable private String venueId;
        @Nullable private String customerId;

        public MPVenue build() {
            // Only the id and customer id are set, and both may be null; geometry, venueInfo,
            // mapStyles and the other data fields stay null.
            MPVenue v = new MPVenue();
            MPVenue.setId(v, venueId);
            MPVenue.setCustomerIdOf(v, customerId);
            return v;
        }

        @NonNull
        public Builder setCustomerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        @NonNull
        public Builder setVenueId(String venueId) {
            this.venueId = venueId;
            return this;
        }
    }
}
