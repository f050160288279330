/*
 * Parses a JSON list of MPDerivedGeometry objects and wraps it in a DerivedGeometryIndex. The
 * constructor sets the inherited loader state (solution key use, error code, file name) and builds
 * a Gson instance with a custom MPGeometry deserializer. deliver hands the file name to the
 * inherited load, and both parse methods turn stream or string input into the same index type.
 */
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.List;

class LocationListLoader extends CachedDataLoader<DerivedGeometryIndex> {
    private final Gson gson;

    LocationListLoader(@NonNull WeakReference<Context> contextRef, String solutionId) {
        super(contextRef, solutionId, null);
        useSolutionKey = true;
        errorCode = 1044;
        // baseDir is read after super(...) returns, so the inherited directory is already set.
        fileName = UrlBuilder.buildFileName(baseDir);

        gson = new GsonBuilder().registerTypeAdapter(MPGeometry.class, new MPLocationGeometryDeserializer()).create();
    }

    @Override
    protected void deliver(@NonNull LoadCallback callback) {
        load(fileName, callback);
    }

    @Override
    protected Object parseStream(@NonNull InputStream is) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        // Malformed JSON surfaces to the caller as the declared JsonSyntaxException or
        // JsonIOException.
        List<MPDerivedGeometry> locationList = gson.fromJson(new InputStreamReader(is), new DerivedGeometryListTypeToken(this).getType());

        return new DerivedGeometryIndex(locationList);
    }

    @Override
    protected Object parseString(@NonNull String data) throws IOException, com.google.gson.JsonIOException, com.google.gson.JsonSyntaxException {
        List<MPDerivedGeometry> locationList = gson.fromJson(data, new DerivedGeometryListTypeToken(this).getType());

        return new DerivedGeometryIndex(locationList);
    }

    /**
     * The query argument is ignored, so the file name is rebuilt from baseDir alone and does not
     * change.
     */
    @Override
    protected void setQuery(String query) {
        fileName = UrlBuilder.buildFileName(baseDir);
    }

}
