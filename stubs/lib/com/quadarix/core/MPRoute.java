// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A route: its legs, summary and warnings; distance (m) and duration (s) are the legs' sums. */
public class MPRoute {
    @Nullable @SerializedName("legs") List<MPRouteLeg> legs;
    @Nullable @SerializedName("summary") String summary;
    @Nullable @SerializedName("copyrights") String copyrights;
    @Nullable @SerializedName("warnings") List<String> warnings;
    @Nullable private transient String[] avoidTypes;

    @NonNull
    public List<MPRouteLeg> getLegs() {
        return legs != null ? legs : new ArrayList<>();
    }

    /** Total distance in metres. */
    public int getDistance() {
        double d = 0;
        for (MPRouteLeg leg : getLegs()) d += leg.getDistance();
        return (int) Math.round(d);
    }

    /** Total duration in seconds. */
    public int getDuration() {
        double d = 0;
        for (MPRouteLeg leg : getLegs()) d += leg.getDuration();
        return (int) Math.round(d);
    }

    @Nullable public String getSummary() { return summary; }
    @Nullable public String getCopyrights() { return copyrights; }

    @NonNull
    public List<String> getWarnings() {
        return warnings != null ? warnings : new ArrayList<>();
    }

    /** The kinds of way (e.g. stairs) the route was asked to avoid. */
    @Nullable public String[] getAvoidTypes() { return avoidTypes; }
    void setAvoidTypes(@Nullable String[] avoidTypes) { this.avoidTypes = avoidTypes; }
}
