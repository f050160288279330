/*
 * Point-of-interest type whose fields Gson fills from the JSON keys named in SerializedName,
 * including the lowercase "searchkeys". Getters return the stored values as they are, except
 * getName, which lowercases the name.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Locale;

public class MPPOIType
{
    @SuppressWarnings ("unused")
    @SerializedName("name" )           @NonNull String name;
    @SerializedName("translatedName" ) @NonNull String translatedName;
    @SerializedName("icon" )           @NonNull String icon;
    @SerializedName("displayRule" )    @NonNull MPImmutableDisplayRule displayRule;
    @SerializedName("searchkeys")   @Nullable   String[] searchKeys;
    @SerializedName("fields" )      @Nullable   HashMap<String, MPDataField> fields;

    @NonNull
    public MPImmutableDisplayRule getDisplayRule()  { return displayRule; }

    @Nullable
    public MPDataField getField(@Nullable String key)
    {
        // A null fields map or a null key gives null instead of a lookup.
        return fields != null && key != null ? fields.get( key ) : null;
    }

    @Nullable
    public HashMap<String, MPDataField > getFields() { return fields; }

    @NonNull
    public String getIcon()
    {
        return icon;
    }

    @NonNull
    public String getName()
    {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so "Cafe" becomes
        // "cafe" on every device.
        return name.toLowerCase( Locale.ROOT );
    }

    @Nullable
    public String[] getSearchKeys() { return searchKeys; }

    @NonNull
    public String getTranslatedName()
    {
        return translatedName;
    }

    @Override
    @NonNull
    public String toString()
    {
        return super.toString();
    }

}
