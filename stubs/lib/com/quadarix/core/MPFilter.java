// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapspeople.micommon.MIFilter;

import java.util.ArrayList;
import java.util.List;

/** Narrows a location search: map extent, floor and number of results. */
public class MPFilter {
    @Nullable private final MPMapExtend mapExtend;
    @Nullable private final Integer floorIndex;
    private final int take;
    private final boolean ignoreLocationSearchableStatus;
    @NonNull final MIFilter miFilter;

    /** A filter that lets every location through. */
    public MPFilter() {
        this(null, null, 0, false);
    }

    private MPFilter(@Nullable MPMapExtend mapExtend, @Nullable Integer floorIndex, int take, boolean ignoreSearchable) {
        this.mapExtend = mapExtend;
        this.floorIndex = floorIndex;
        this.take = take;
        this.ignoreLocationSearchableStatus = ignoreSearchable;
        this.miFilter = new MIFilter(floorIndex, mapExtend != null ? mapExtend.toCoordinateBounds() : null, take);
    }

    @Nullable public MPMapExtend getMapExtend() { return mapExtend; }
    @Nullable public Integer getFloorIndex() { return floorIndex; }
    public int getTake() { return take; }
    public boolean isIgnoreLocationSearchableStatus() { return ignoreLocationSearchableStatus; }

    /** The parameters used, as the search analytics event records them ("" when none). */
    @NonNull
    String a() {
        List<String> used = new ArrayList<>();
        if (mapExtend != null) used.add("mapExtend");
        if (floorIndex != null) used.add("floorIndex");
        if (take > 0) used.add("take");
        return String.join(",", used);
    }

    public static class Builder {
        @Nullable private MPMapExtend mapExtend;
        @Nullable private Integer floorIndex;
        private int take;
        private boolean ignoreLocationSearchableStatus;

        public Builder() {
        }

        @NonNull
        public Builder setMapExtend(@Nullable MPMapExtend mapExtend) {
            this.mapExtend = mapExtend;
            return this;
        }

        @NonNull
        public Builder setFloorIndex(int floorIndex) {
            this.floorIndex = floorIndex;
            return this;
        }

        @NonNull
        public Builder setTake(int take) {
            this.take = take;
            return this;
        }

        @NonNull
        public Builder setIgnoreLocationSearchableStatus(boolean ignore) {
            this.ignoreLocationSearchableStatus = ignore;
            return this;
        }

        @NonNull
        public MPFilter build() {
            return new MPFilter(mapExtend, floorIndex, take, ignoreLocationSearchableStatus);
        }
    }
}
