/*
 * Describes a query for bookable resources by a time window and optional venue, building, floor
 * index, location, category and location type. Values are collected in a Builder and held in a
 * private QueryParams. build copies that holder into the new query, so later setter calls on the
 * same Builder do not change queries already built. A query has no setters, so its values are
 * fixed once built, though the Date and model objects it refers to are shared with the Builder.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class MPBookableQuery {

    @Nullable public MPBuilding getBuilding() {
        return params.building;
    }

    @Nullable public String getCategory() {
        return params.category;
    }

    @Nullable public Date getEndTime() {
        return params.endTime;
    }

    @Nullable public Integer getFloorIndex() {
        return params.floorIndex;
    }

    @Nullable public MPLocation getLocation() {
        return params.location;
    }

    @Nullable public String getLocationType() {
        return params.locationType;
    }

    @Nullable public Date getStartTime() {
        return params.startTime;
    }

    @Nullable public MPVenue getVenue() {
        return params.venue;
    }

    /**
     * Plain holder for every query value; any field may be null.
     */
    private static class QueryParams {
        @Nullable public Date startTime;
        @Nullable public Date endTime;
        @Nullable public MPVenue venue;
        @Nullable public MPBuilding building;
        @Nullable public Integer floorIndex;
        @Nullable public MPLocation location;
        @Nullable public String category;
        @Nullable public String locationType;

        /**
         * Shallow copy: the Date and model objects are shared with the source, and only the holder
         * itself is new.
         */
        public QueryParams(QueryParams other) {
            this.startTime = other.startTime;
            this.endTime = other.endTime;
            this.venue = other.venue;
            this.building = other.building;
            this.floorIndex = other.floorIndex;
            this.location = other.location;
            this.category = other.category;
            this.locationType = other.locationType;
        }

        public QueryParams() {}
    }

    public static class Builder {
        private final QueryParams params = new QueryParams();

        @NonNull public Builder setBuilding(@Nullable MPBuilding building) {
            params.building = building;
            return this;
        }

        @NonNull public Builder setCategory(@Nullable String category) {
            params.category = category;
            return this;
        }

        @NonNull public Builder setEndTime(@Nullable Date endTime) {
            params.endTime = endTime;
            return this;
        }

        @NonNull public Builder setFloorIndex(@Nullable Integer floorIndex) {
            params.floorIndex = floorIndex;
            return this;
        }

        @NonNull public Builder setLocation(@Nullable MPLocation location) {
            params.location = location;
            return this;
        }

        @NonNull public Builder setLocationType(@Nullable String locationType) {
            params.locationType = locationType;
            return this;
        }

        @NonNull public Builder setStartTime(@Nullable Date startTime) {
            params.startTime = startTime;
            return this;
        }

        /**
         * Same effect as calling setStartTime and then setEndTime.
         */
        @NonNull public Builder setTimespan(@Nullable Date startTime, @Nullable Date endTime) {
            params.startTime = startTime;
            params.endTime = endTime;
            return this;
        }

        @NonNull public Builder setVenue(@Nullable MPVenue venue) {
            params.venue = venue;
            return this;
        }

        /**
         * Returns null unless at least one of start time and end time is set; venue, location and
         * the other filters alone are not enough. For example, a builder with only setVenue(v)
         * yields null, while setStartTime(t) alone yields a query whose end time is null.
         */
        @Nullable public MPBookableQuery build() {
            boolean hasStartTime = params.startTime != null;
            boolean hasEndTime = params.endTime != null;
            if (!hasStartTime && !hasEndTime) return null;

            return new MPBookableQuery(new QueryParams(params));
        }
    }

    /**
     * This initial empty holder is always replaced by the constructor argument.
     */
    private QueryParams params = new QueryParams();
    private MPBookableQuery(QueryParams params) {
        this.params = params;
    }



}
