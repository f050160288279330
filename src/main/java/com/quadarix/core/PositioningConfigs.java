/*
 * Gson-mapped holder for optional positioning settings read from the JSON keys "ciscodna" and
 * "indooratlas3". Each getter returns null when its key was absent.
 */
package com.quadarix.core;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

class PositioningConfigs
{
    @SerializedName("ciscodna") @Nullable private MPCiscoDNAConfig ciscoDnaConfig;
    @SerializedName("indooratlas3") @Nullable private MPIndoorAtlasConfig indoorAtlasConfig;

    @Nullable
    MPCiscoDNAConfig getCiscoDnaConfig()
    {
        return ciscoDnaConfig;
    }

    @Nullable
    MPIndoorAtlasConfig getIndoorAtlasConfig()
    {
        return indoorAtlasConfig;
    }
}
