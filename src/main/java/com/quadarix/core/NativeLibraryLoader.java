package com.quadarix.core;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * The methods in this class are used to make sure the native library is loaded only once.
 */
@SuppressWarnings( "RedundantSuppression" )
class NativeLibraryLoader
{
    /**
     * Null until the first load attempt. After a successful load it holds "micommon" mapped to
     * true.
     */
    private static HashMap<String, Boolean> loadedLibraries;

    /**
     * Loads the native library if it hasn't been loaded.
     * <p>
     * Errors while loading are caught and logged.
     */
    static void loadNativeLibrary()
    {
        if( loadedLibraries == null ) {
            loadedLibraries = new HashMap<>( 1 );
        }
        // Failures are only logged and nothing is recorded, so a later call retries and
        // isLibraryLoaded stays false.
        try {
            if( !loadedLibraries.containsKey( "micommon" ) ) {
                System.loadLibrary( "micommon" );
                loadedLibraries.put( "micommon", true );
            }
        }
        catch( UnsatisfiedLinkError | SecurityException | NullPointerException err ) {
            Log.w( "SharedLibraryLoader", "Didn't load the native lib: " + err.getMessage() );
        }
    }

    /**
     *
     * @return true if library was loaded
     */
    static boolean isLibraryLoaded( @NonNull String name )
    {
        // True only for names recorded after a successful System.loadLibrary.
        return ( loadedLibraries != null && loadedLibraries.get( name ) != null );
    }
}
