// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A leg of a route (e.g. one floor or the outdoor part): its steps, ends, distance and duration. */
public class MPRouteLeg {
    @Nullable @SerializedName("steps") List<MPRouteStep> steps;
    @Nullable @SerializedName("distance") MPRouteProperty distance;
    @Nullable @SerializedName("duration") MPRouteProperty duration;
    @Nullable @SerializedName("start_location") MPRouteCoordinate startLocation;
    @Nullable @SerializedName("end_location") MPRouteCoordinate endLocation;
    @Nullable @SerializedName("start_address") String startAddress;
    @Nullable @SerializedName("end_address") String endAddress;
    private transient boolean fetched;

    @NonNull
    public List<MPRouteStep> getSteps() {
        return steps != null ? steps : new ArrayList<>();
    }

    public double getDistance() { return distance != null ? distance.getValue() : 0.0; }
    public double getDuration() { return duration != null ? duration.getValue() : 0.0; }
    @Nullable public MPRouteCoordinate getStartLocation() { return startLocation; }
    @Nullable public MPRouteCoordinate getEndLocation() { return endLocation; }
    @Nullable public String getStartAddress() { return startAddress; }
    @Nullable public String getEndAddress() { return endAddress; }

    /** Whether the leg came from the routing service (rather than being built on the device). */
    public boolean isFetched() { return fetched; }
    void setFetched(boolean fetched) { this.fetched = fetched; }
}
