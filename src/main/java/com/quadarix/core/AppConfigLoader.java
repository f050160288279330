/*
 * Loads the app configuration through the cached loader base class and parses it into an
 * MPAppConfig. The constructor and setQuery build the cache file path from baseDir and the cache
 * key, deliver hands that path to deliverFrom, and the two parse methods read JSON from a stream
 * or a string through MPJsonParser.
 */
package com.quadarix.core;

import android.content.Context;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/***** Loads the QuadaRix app configuration and parses it into an MPAppConfig *****/

 class AppConfigLoader extends CachedDataLoader<MPAppConfig> {

    AppConfigLoader(@NonNull WeakReference<Context> quadaRixCoreRef, String appKey, String apiKey) {
        super(quadaRixCoreRef, appKey, apiKey);
        useSolutionKey = true;
        errorCode = 1004;
        // Set only after super returns, since it reads baseDir and cacheKey from the superclass.
        fileName = DataPaths.appConfig(baseDir, cacheKey);
    }

    @Override
    protected void deliver(@NonNull LoadCallback loadCallback) {
        deliverFrom(fileName, loadCallback);
    }

    @Override
    protected Object parseStream(@NonNull InputStream inputStream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        return (MPAppConfig) MPJsonParser.parse(inputStream, new AppConfigStreamType(this).getType());
    }

    @Override
    protected void setQuery(String apiKey) {
        // Updates cacheKey and fileName together so a later deliver reads the file for the new
        // key.
        this.cacheKey = apiKey;
        fileName = DataPaths.appConfig(baseDir, apiKey);
    }

    @Override
    protected Object parseString(@NonNull String content) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        return (MPAppConfig) MPJsonParser.parse(content, new AppConfigStringType(this).getType());
    }
 }
