// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/** The "properties" object of a location, as the data set holds it. */
public class ViewPropertyValues {
    @Nullable @SerializedName("name") public String name;
    @Nullable @SerializedName("description") public String description;
    /** The location's type (a type name of the solution). */
    @Nullable @SerializedName("type") public String type;
    /** The base kind (venue, building, floor, area, room, poi). */
    @Nullable @SerializedName("locationType") public String locationType;
    @Nullable @SerializedName("kind") public String kind;
    @Nullable @SerializedName("externalId") public String externalId;
    @Nullable @SerializedName("floor") public Integer floor;
    @Nullable @SerializedName("floorName") public String floorName;
    @Nullable @SerializedName("building") public String building;
    @Nullable @SerializedName("venue") public String venue;
    @Nullable @SerializedName("aliases") public List<String> aliases;
    @Nullable @SerializedName("categories") public List<String> categories;
    @Nullable @SerializedName("imageURL") public String imageUrl;
    @Nullable @SerializedName("anchor") public MPPoint anchor;
    @Nullable @SerializedName("fields") public HashMap<String, MPDataField> fields;
    @Nullable @SerializedName("displayRule") public MPImmutableDisplayRule displayRule;
    @Nullable @SerializedName("status") public Integer status;
    @Nullable @SerializedName("activeFrom") public Long activeFrom;
    @Nullable @SerializedName("activeTo") public Long activeTo;

    public ViewPropertyValues() {
    }

    /** A copy with the same values (lists and maps shared). */
    public ViewPropertyValues(@Nullable ViewPropertyValues other) {
        if (other == null) return;
        name = other.name;
        description = other.description;
        type = other.type;
        locationType = other.locationType;
        kind = other.kind;
        externalId = other.externalId;
        floor = other.floor;
        floorName = other.floorName;
        building = other.building;
        venue = other.venue;
        aliases = other.aliases;
        categories = other.categories;
        imageUrl = other.imageUrl;
        anchor = other.anchor;
        fields = other.fields;
        displayRule = other.displayRule;
        status = other.status;
        activeFrom = other.activeFrom;
        activeTo = other.activeTo;
    }
}
