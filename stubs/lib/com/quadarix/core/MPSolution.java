// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The solution: id, name, languages, location types, map config and positioning configs. */
public class MPSolution {
    @Nullable @SerializedName("id") private String id;
    @Nullable @SerializedName("name") private String name;
    @Nullable @SerializedName("defaultLanguage") private String defaultLanguage;
    @Nullable @SerializedName("availableLanguages") private List<String> availableLanguages;
    @Nullable @SerializedName("types") private List<MPPOIType> types;
    @Nullable @SerializedName("mapSettings") private MPSolutionConfig config;
    @Nullable @SerializedName("positionProviderConfigs") private PositioningConfigs positioningConfigs;
    @Nullable private transient String baseDir;

    @Nullable public String getId() { return id; }
    @Nullable public String getName() { return name; }
    @Nullable public String getDefaultLanguage() { return defaultLanguage; }
    @Nullable public List<String> getAvailableLanguages() { return availableLanguages; }

    @NonNull
    public List<MPPOIType> getTypes() {
        return types != null ? types : new ArrayList<>();
    }

    @NonNull
    public MPSolutionConfig getConfig() {
        if (config == null) config = new MPSolutionConfig();
        return config;
    }

    @Nullable
    public MPIndoorAtlasConfig getIndoorAtlasConfig() {
        return positioningConfigs != null ? positioningConfigs.getIndoorAtlasConfig() : null;
    }

    @Nullable
    public MPCiscoDNAConfig getCiscoDnaConfig() {
        return positioningConfigs != null ? positioningConfigs.getCiscoDnaConfig() : null;
    }

    @NonNull
    public MPSolutionInfo getInfo() {
        return new MPSolutionInfo(name != null ? name : "", defaultLanguage != null ? defaultLanguage : "",
                availableLanguages != null ? availableLanguages : new ArrayList<>());
    }

    /** Directory the solution data is cached in. */
    @Nullable String getBaseDir() { return baseDir; }
    void setBaseDir(@Nullable String baseDir) { this.baseDir = baseDir; }
}
