/*
 * Saves the SDK version name and code to a private SharedPreferences file. The write runs through
 * SingleThreadRunner.runOnBackground, so the caller does not wait for it.
 */
package com.quadarix.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings( "RedundantSuppression" )
final class SdkVersionStore
{
    /**
     * Created on the first save and reused afterwards; this lazy creation takes no lock.
     */
    static @Nullable SingleThreadRunner executor;

    /**
     * Saves SDK version and SDK version code to shared preferences.
     */
    static void saveSdkVersion( @NonNull final Context context, @NonNull final String name, final int code )
    {
        if( executor == null )
        {
            executor = new SingleThreadRunner();
        }

        executor.runOnBackground( () -> writeSdkVersion( context, name, code ) );
    }

    private static void writeSdkVersion( final @NonNull Context context, @NonNull final String name, final int code )
    {
        final String prefFile = "com.quadarix.core.SettingsSharedPreferences";
        final SharedPreferences preferences = context.getSharedPreferences( prefFile, Context.MODE_PRIVATE );
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString( "MISDKVersion", name );
        editor.putInt( "MISDKVersionCode", code );
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }
}
