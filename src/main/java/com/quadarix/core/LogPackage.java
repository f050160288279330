/*
 * Holds one batch of analytics entries, serialized by Gson under the given JSON names, which
 * LogManager fills, rotates and then uploads or stores.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

class LogPackage
{
    @SerializedName( "packageEnd" )
    private          long                        packageEnd;
    @SerializedName( "packageStart" )
    private final    long                        packageStart;
    @SerializedName( "sessionId" )
    private final    String                      sessionId;
    @SerializedName( "entries" )
    private final    List<AnalyticsEventBuilder> entries = new ArrayList<>( 2000 );
    @SerializedName( "sessionData" )
    private final    SessionData                 sessionData;
    @SerializedName( "apiKey" )
    private final    String                      apiKey;

    LogPackage( @NonNull final SessionData sessionData, final String apiKey )
    {
        this.sessionData = sessionData;
        // The start time in milliseconds, as text, serves as both the package id and the file name
        // LogManager stores the package under.
        this.sessionId = String.valueOf( System.currentTimeMillis() );
        this.packageStart = System.currentTimeMillis();
        this.apiKey = apiKey;
    }

    void addEntry( @NonNull final AnalyticsEventBuilder entry )
    {
        // Locks the package itself, the same lock LogManager holds while serializing it to JSON.
        synchronized ( LogPackage.this )
        {
            entries.add( entry );
        }
    }

    String getApiKey( )
    {
        return apiKey;
    }

    String getSessionId( )
    {
        return sessionId;
    }

    SessionData getSessionData( )
    {
        return sessionData;
    }

    /**
     * True at 2000 entries or once 60000 ms have passed since packageStart.
     */
    boolean needsRotation( )
    {
        return entries.size() >= 2000 || ( System.currentTimeMillis() - packageStart >= 60*1000);
    }

    void closePackage( )
    {
        packageEnd = System.currentTimeMillis();
    }
}
