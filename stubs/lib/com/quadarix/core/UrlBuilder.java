// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/** Urls of the data set service (BuildConfig.apiURL) and the cache file names of the loaders. */
final class UrlBuilder {
    private UrlBuilder() {
    }

    @NonNull
    static String getDataSetUrl(@NonNull String solutionId, @Nullable String version) {
        return BuildConfig.apiURL + "/" + solutionId + "/api/dataset" + (version != null ? "?v=" + version : "");
    }

    @NonNull static String getLocationsUrl(@NonNull String dataSetUrl, @Nullable String language) { return withLanguage(dataSetUrl + "/locations", language); }
    @NonNull static String getVenuesUrl(@NonNull String dataSetUrl, @Nullable String language) { return withLanguage(dataSetUrl + "/venues", language); }
    @NonNull static String getTypesUrl(@NonNull String dataSetUrl, @Nullable String language) { return withLanguage(dataSetUrl + "/types", language); }
    @NonNull static String getSolutionsUrl(@NonNull String dataSetUrl, @Nullable String language) { return withLanguage(dataSetUrl + "/solution", language); }
    @NonNull static String getTilesUrl(@NonNull String dataSetUrl, @Nullable String language) { return withLanguage(dataSetUrl + "/tiles", language); }
    @NonNull static String getDetailsUrl(@NonNull String dataSetUrl, @Nullable String language) { return withLanguage(dataSetUrl + "/details", language); }
    @NonNull static String getIndexUrl(@NonNull String dataSetUrl) { return dataSetUrl + "/index"; }
    @NonNull static String getManifestUrl(@NonNull String dataSetUrl) { return dataSetUrl + "/manifest"; }

    @NonNull
    static String getImagesUrl(@NonNull String dataSetUrl, @Nullable String language, @Nullable String size) {
        String url = withLanguage(dataSetUrl + "/images", language);
        return size != null ? url + (url.contains("?") ? "&" : "?") + "size=" + size : url;
    }

    /** Categories url of the data set, or (with a cache directory as base) the categories cache file. */
    @NonNull
    static String getCategoriesUrl(@NonNull String base, @Nullable String keyOrLanguage) {
        if (base.startsWith("http")) return withLanguage(base + "/categories", keyOrLanguage);
        return base + File.separator + "categories_" + keyOrLanguage + ".json";
    }

    @NonNull
    static String getSolutionUrl(@NonNull String baseDir) {
        return baseDir + File.separator + "solution.json";
    }

    @NonNull
    static String buildPath(@NonNull String rootDir, @NonNull String fileName) {
        return rootDir + File.separator + fileName;
    }

    @NonNull
    static String buildFileName(@NonNull String dir, @NonNull String key) {
        return dir + File.separator + key + ".json";
    }

    @NonNull
    static String buildFileName(@NonNull String dir) {
        return dir + File.separator + "derivedgeometry.json";
    }

    @NonNull
    private static String withLanguage(@NonNull String url, @Nullable String language) {
        return language != null ? url + "?lr=" + language : url;
    }
}
