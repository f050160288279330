/*
 * Loads building lists for a solution through the CachedDataLoader base, parsing JSON from a
 * stream or a string into an MPBuildingCollection and keeping one collection per memory key. New
 * data is merged into an already cached collection rather than replacing it. Results are delivered
 * by reading the cache file. recycle releases every cached building before clearing the memory
 * cache.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * {@link CachedDataLoader} subclass for building collections
 */
class BuildingCollectionTask extends CachedDataLoader<MPBuildingCollection> {
    /**
     * Error code 1010 tags failures of this loader; the file path is built from baseDir and
     * cacheKey as they stand after the super call.
     */
    BuildingCollectionTask(WeakReference solutionSvc, String url, String solutionKey) {
        super(solutionSvc, url, solutionKey);
        useSolutionKey = true;
        errorCode = 1010;
        fileName = CachePaths.getFilePath(baseDir, cacheKey);
    }

    @Override
    protected void storeCollection(@NonNull Object data) {
        MPBuildingCollection newBuildings = (MPBuildingCollection) data;
        String solutionKey = memoryKey();
        MPBuildingCollection buildings = memoryCache.get(solutionKey);
        boolean replaced = false;
        // When a collection is already cached under this key, the new buildings are merged into it
        // and that same object stays in the cache.
        if (buildings != null) {
            buildings.merge(newBuildings);
            replaced = true;
        }
        if (!replaced) {
            memoryCache.put(solutionKey, newBuildings);
        }
    }

    @Override
    protected Object parseStream(@NonNull InputStream inputStream) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        ArrayList<MPBuilding> buildings = MPJsonParser.parse(inputStream, (new BuildingListType(this)).getType());
        // A null parse result yields null rather than an empty collection.
        return (buildings != null) ? new MPBuildingCollection(buildings) : null;
    }

    @Override
    protected void setUrl(String url) {
        // Changing the URL also moves the cache file, because the path is rebuilt from the new
        // key.
        cacheKey = url;
        fileName = CachePaths.getFilePath(baseDir, cacheKey);
    }

    @Override
    protected Object parseString(@NonNull String jsonData) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        ArrayList<MPBuilding> buildings = MPJsonParser.parse(jsonData, (new BuildingListStringType(this)).getType());
        return (buildings != null) ? new MPBuildingCollection(buildings) : null;
    }

    @Override
    protected void dispatchResult(@NonNull LoadCallback callback) {
        loadFromFile(fileName, callback);
    }

    @Override
    protected void recycle() {
        if (memoryCache != null) {
            for (Map.Entry<String, MPBuildingCollection> item : memoryCache.entrySet()) {
                MPBuildingCollection data = item.getValue();
                int i = data.buildings.size();
                while (--i >= 0) {
                    data.buildings.get(i).recycle();
                }
            }

            memoryCache.clear();
        }
    }
}
