/*
 * Lists four kinds of resource group that Gson reads by the strings in their SerializedName tags,
 * each with a type name and an optional cache subfolder. getFolder returns null for Json, and both
 * image kinds share one folder.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public enum MPUrlResourceGroupType {

    @SerializedName("Json")         TYPE_JSON           ("Json", null),
    @SerializedName("Images")       TYPE_IMAGES         ("Images", "images"),
    @SerializedName("ExternalImages") TYPE_EXT_IMAGES   ("ExternalImages", "images"),
    @SerializedName("Tiles")        TYPE_TILES          ("Tiles", "tiles");

    @SerializedName("name")
    private final String typeName;

    @SerializedName("folder")
    private final String folder;

    MPUrlResourceGroupType(@NonNull String typeName, @Nullable String folder) {
        this.typeName = typeName;
        this.folder = folder;
    }

    @Nullable
    String getFolder() {
        return this.folder;
    }
}
