// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/** A map style of a venue: the tiles folder and its display name. */
public class MPMapStyle {
    @Nullable @SerializedName("folder") private String folder;
    @Nullable @SerializedName("displayName") private String displayName;

    public MPMapStyle() {
    }

    public MPMapStyle(@Nullable String folder, @Nullable String displayName) {
        this.folder = folder;
        this.displayName = displayName;
    }

    @Nullable public String getFolder() { return folder; }
    @Nullable public String getDisplayName() { return displayName; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MPMapStyle)) return false;
        return Objects.equals(folder, ((MPMapStyle) o).folder);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(folder);
    }
}
