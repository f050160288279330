/*
 * Loads a venue collection from a cached file. The JSON is parsed from either a string or a stream
 * into a list of MPVenue, which is wrapped in an MPVenueCollection. The result goes into the
 * in-memory cache under memoryKey(). If that key already holds a collection, the new one is merged
 * into it; otherwise the new collection is stored.
 */
package com.quadarix.core;

import android.content.Context;
import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Object responsible for loading a VenueCollection from the file system cache at a given path and
 * returning the result via a callback.
 * @exclude
 */
class VenueCollectionLoader extends CachedDataLoader<MPVenueCollection> {

    // Constructor
    VenueCollectionLoader(@NonNull WeakReference<Context> controlRef, String solutionId,
                          String cacheLocation) {
        // The file path comes from cacheDir and cacheFileName, and updateKey rebuilds it the same
        // way.
        super(controlRef, solutionId, cacheLocation);
        useSolutionKey = true;
        errorCode = 1008;
        fileName = CachePaths.buildPath(cacheDir, cacheFileName);
    }

    /**
     * Ignores the key argument and recomputes the same path from cacheDir and cacheFileName.
     */
    @Override
    protected void updateKey(String key) {
        fileName = CachePaths.buildPath(cacheDir, cacheFileName);
    }

    @Override
    protected void handleEvent(@NonNull LoadCallback callback) {
        load(fileName, callback);
    }

    @Override
    protected Object parseString(@NonNull String jsonString) throws IOException, JsonIOException, JsonSyntaxException {
        // A null parse result gives null, not an empty collection.
        ArrayList<MPVenue> venueList = MPJsonParser.parse(jsonString, new VenueListStringType(this).getType());
        return venueList != null
                ? new MPVenueCollection(venueList)
                : null;
    }

    @Override
    protected Object parseStream(@NonNull InputStream jsonStream) throws IOException, JsonIOException, JsonSyntaxException {
        ArrayList<MPVenue> venueList = MPJsonParser.parse(jsonStream, new VenueListStreamType(this).getType());
        return venueList != null
                ? new MPVenueCollection(venueList)
                : null;
    }

    @Override
    protected void cacheResult(@NonNull Object obj) {
        // The cast assumes obj came from parseString or parseStream. When a collection already
        // exists, it is merged in place, so the cache keeps the same instance.
        MPVenueCollection newVenueCollection = (MPVenueCollection) obj;
        String cacheKey = memoryKey();
        MPVenueCollection existingVenueCollection = memoryCache.get(cacheKey);
        boolean added = false;

        if (existingVenueCollection != null) {
            existingVenueCollection.merge(newVenueCollection);
            added = true;
        }

        if (!added) {
            memoryCache.put(cacheKey, newVenueCollection);
        }
    }

}
