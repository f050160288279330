/*
 * Loads the location collection from a cached JSON file or string and keeps it in memoryCache
 * under fileName. Parsing uses a Gson instance that reads MPGeometry through
 * MPLocationGeometryDeserializer. loadWithRetry reads the file with plain Gson or with the stream
 * parser, depending on useStreamParser; startStreamLoading sets that flag and resetLoading clears
 * it. parseString and parseStreamFallback merge newly parsed locations into the collection already
 * in memory, or create one. Setting skipCache makes the next memory lookup miss once.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class LocationsCacheLoader extends CachedDataLoader<LocationCollection> {
    boolean                 useStreamParser    = false;
    boolean                 skipCache          = false;
    List<MPUserRole>        userRoles          = null;

    private final Gson      gson;

    LocationsCacheLoader(@NonNull WeakReference miData, String basePath, String cacheKey) {
        super(miData, basePath, cacheKey);
        this.useSolutionKey = true;
        this.errorCode      = 1015;
        // This first file name is built without user roles; setKey rebuilds it from the new key
        // and the current userRoles.
        this.fileName       = CachePaths.buildFileName(this.baseDir, this.cacheKey, null);

        GsonBuilder gsonb = new GsonBuilder();
        gsonb.registerTypeAdapter(MPGeometry.class, new MPLocationGeometryDeserializer());
        gson = gsonb.create();
    }

    @Override
    protected void putResult( @NonNull final Object result ) {
        final LocationCollection locCollection = (LocationCollection)result;
        // Stored under fileName, the same key that getFromMemory and notifyListener use.
        memoryCache.put( fileName, locCollection );
    }

    protected LocationCollection parseStream( @NonNull final InputStream inputStream ) throws IOException, JsonSyntaxException, JsonIOException {
        final Type arrayType = new TypeToken<ArrayList<MPLocation>>(){}.getType();
        final InputStreamReader isreader = new InputStreamReader(inputStream);
        List<MPLocation> locationList = gson.fromJson( isreader, arrayType );
        // Gson returns null for empty input, and loadWithRetry then treats the file as unusable
        // and deletes it.
        return locationList == null ? null : new LocationCollection( locationList );
    }

    @Override
    @Nullable
    protected LocationCollection getFromMemory() {
        // A one-shot flag: it is cleared as it is read, so only the next lookup bypasses the
        // memory cache.
        if ( skipCache ) {
            skipCache = false;
            return null;
        } else {
            return memoryCache.get( fileName );
        }
    }

    @Override
    @Nullable
    protected LocationCollection loadWithRetry() {
        final String filePath = getCacheFilePath();
        final InputStream fileStream = openCacheFile( filePath );
        if ( fileStream == null ) {
            return null;
        } else {
            try {
                final LocationCollection locationCollection;
                if ( !this.useStreamParser ) {
                    locationCollection = parseStream( fileStream );
                }
                else {
                    locationCollection = (LocationCollection)parseWithStreamParser( fileStream );
                }
                fileStream.close();
                // A file that parses to nothing is deleted, so the next load does not read it
                // again.
                if ( locationCollection == null ) {
                    FileStore.deleteFile( filePath, null );
                }
                return locationCollection;
            } catch ( IOException | JsonSyntaxException | JsonIOException e ) {
                try {
                    fileStream.close();
                } catch ( IOException closeException ) {
                    closeException.printStackTrace();
                }
                // Retry while the file is still growing (being written), otherwise drop it
                cachedLength = FileStore.getFile( filePath, null ).length();
                try {
                    Thread.sleep( 10 );
                } catch ( InterruptedException interruptedException ) {
                    interruptedException.printStackTrace();
                    Thread.currentThread().interrupt();
                    // The interrupt status is restored and the method returns null without
                    // deleting the file.
                    return null;
                }
                if ( cachedLength < FileStore.getFile( filePath, null ).length() ) {
                    // Each retry repeats the whole read-and-measure sequence, so it keeps
                    // recursing only while the file keeps growing between checks.
                    return loadWithRetry();
                } else {
                    FileStore.deleteFile( filePath, null );
                    return null;
                }
            }
        }
    }

    @Override
    protected void resetLoading(String cachePath, boolean useCache, boolean callbackOnMain) {
        // The stream-parser flag is cleared before the base reset, so a plain reload uses Gson
        // parsing again.
        useStreamParser     = false;
        super.resetLoading( cachePath, useCache, callbackOnMain );
    }

    @Override
    protected void notifyListener(@NonNull LoadCallback callback ) {
        deliverResult( fileName, callback );
    }

    @Override
    protected Object parseStreamFallback( @NonNull final InputStream inputStream ) throws IOException, JsonSyntaxException, JsonIOException {
        final Type arrayType = (new LocationListTypeToken( this )).getType();

        final InputStreamReader isreader = new InputStreamReader(inputStream);
        List<MPLocation> locationList  = gson.fromJson( isreader, arrayType );

        // getFromMemory also consumes skipCache, so with that flag set a fresh collection is built
        // instead of merging into the cached one.
        LocationCollection locationCollection = getFromMemory();
        if ( locationList != null ) {
            // New locations are merged into the cached collection in place; if parsing returns
            // null, the cached collection, which may also be null, is returned unchanged.
            if ( locationCollection != null ) {
                locationCollection.update( locationList );
            } else {
                locationCollection = new LocationCollection( locationList );
            }
        }
        return locationCollection;
    }

    @Override
    protected void startStreamLoading(String cachePath, boolean useCache, boolean callbackOnMain ) {
        // Set before delegating, so the flag is already true for anything the base call starts.
        useStreamParser = true;
        super.startStreamLoading( cachePath, useCache, callbackOnMain );
    }

    @Override
    protected void setKey(String key) {
        this.cacheKey = key;
        fileName = CachePaths.buildFileName(this.baseDir, this.cacheKey, userRoles);
    }

    @Override
    protected Object parseString(@NonNull String jsonString) throws IOException, JsonSyntaxException, JsonIOException {
        final Type arrayType = new LocationListTypeToken(this).getType();
        List<MPLocation> locationList = gson.fromJson( jsonString, arrayType );

        // Same merge-or-create logic as parseStreamFallback, applied to JSON already held in a
        // string.
        LocationCollection locationCollection = getFromMemory();
        if ( locationList != null ) {
            if ( locationCollection != null ) {
                locationCollection.update( locationList );
            } else {
                locationCollection = new LocationCollection( locationList );
            }
        }
        return locationCollection;
    }
}
