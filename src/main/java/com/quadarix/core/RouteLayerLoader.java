/*
 * Loads a venue's route layers from a cached JSON file and wraps them in a RouteObstacleFinder.
 * The constructor configures the base loader: no solution key, error code 1042, and a file name
 * built from the base directory and cache key. deliver reads that file. The stream and string
 * parsers both parse an array of RouteLayer and wrap it, returning null when parsing yields null.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

class RouteLayerLoader extends CachedDataLoader<RouteObstacleFinder>
{
    RouteLayerLoader(@NonNull WeakReference errorListenerWeakReference, String rootPath, String venueId)
    {
        super(errorListenerWeakReference, rootPath, venueId);
        useSolutionKey = false;
        errorCode = 1042;
        // The file name depends on cacheKey, so it has to be rebuilt whenever the key changes, as
        // updateKey does.
        fileName = CachePaths.routeLayersFile(baseDir, cacheKey);
    }

    @Override
    protected void deliver(@NonNull LoadCallback successfulLoadCallback)
    {
        loadFromFile(fileName, successfulLoadCallback);
    }

    @Override
    protected Object parseStream(@NonNull InputStream stream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException
    {
        RouteLayer[] routeLayers = MPJsonParser.parse(stream, new RouteLayerArrayFromStream(this).getType());

        return (routeLayers != null ? new RouteObstacleFinder(routeLayers) : null);
    }

    @Override
    protected void updateKey(String updatedCacheKey)
    {
        // The key is set first, then the file name, since the name is computed from the new key.
        cacheKey = updatedCacheKey;
        fileName = CachePaths.routeLayersFile(baseDir, cacheKey);
    }

    @Override
    protected Object parseString(@NonNull String string) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException
    {
        RouteLayer[] routeLayers = MPJsonParser.parse(string, new RouteLayerArrayFromString(this).getType());

        return (routeLayers != null ? new RouteObstacleFinder(routeLayers) : null);
    }
}
