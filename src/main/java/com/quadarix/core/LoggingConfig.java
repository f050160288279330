/*
 * Gson-mapped logging switch. LogManager uploads and keeps log files only while
 * eventLoggingEnabled is true, and the flag defaults to false.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

class LoggingConfig
{
    @SerializedName( "eventLoggingEnabled" )
    private boolean eventLoggingEnabled;

    boolean getEventLoggingEnabled()
    {
        return this.eventLoggingEnabled;
    }

    void setEventLoggingEnabled( final boolean enabled )
    {
        this.eventLoggingEnabled = enabled;
    }
}
