package com.quadarix.core;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * MPNetworkOptions is an QuadaRix object that is used to specify the various network options that can be set
 * such as read and connection timeout durations.
 *
 * QuadaRix uses The Builder pattern to create new MPNetworkOptions objects.
 * Example:
 *
<pre><code>
MPNetworkOptions opts = new MPNetworkOptions.Builder( )
    .setConnectionTimeout( 15000 )
    .setReadTimeout( 20000 )
    .build( );
</code></pre>
 *
 */
@SuppressWarnings("unused")
public class MPNetworkOptions
{
    /**
     * Defaults are in milliseconds.
     */
    private int readTimeout         = 10000; // 10 seconds
    private int connectionTimeout   = 10000; // 10 seconds

    /**
     * The constructor is private, so instances come only from this Builder.
     */
    public static class Builder
    {
        private int readTimeout = 10000, connectionTimeout = 10000;


        /**
         * Build a new immutable MPNetworkOptions objects.
         *
         * @return A newly build MPNetworkOptions object.
         */
        @NonNull
        public MPNetworkOptions build( )
        {
            // Both builder values are copied on every build, including ones that were never set.
            final MPNetworkOptions o = new MPNetworkOptions( );

            MPNetworkOptions.setConnectionTimeout2( o, connectionTimeout );
            MPNetworkOptions.setReadTimeout2( o, readTimeout );

            return o;
        }
        /**
         * Set the connection timeout to the given value in milliseconds
         *
         * @param connectionTimeout The timeout value in milliseconds
         * @return Returns the Builder to allow for chaining.
         */
        @NonNull
        public Builder setConnectionTimeout(@IntRange(from = 0) int connectionTimeout )
        {
            this.connectionTimeout = connectionTimeout;
            return this;
        }

        /**
         * Set the read timeout to the given value in milliseconds
         *
         * @param readTimeout The timeout value in milliseconds
         * @return Returns the Builder to allow for chaining.
         */
        @NonNull
        public Builder setReadTimeout(@IntRange(from = 0) int readTimeout )
        {
            this.readTimeout = readTimeout;
            return this;
        }

    }

    /**
     * Package-level static writers, so Builder can fill the fields of the object it builds.
     */
    static void setReadTimeout2( @NonNull  MPNetworkOptions o, int readTimeout )
    {
        o.readTimeout = readTimeout;
    }

    static void setConnectionTimeout2( @NonNull  MPNetworkOptions o, int connectionTimeout )
    {
        o.connectionTimeout = connectionTimeout;
    }

    private MPNetworkOptions( )
    {

    }

    /**
     * Values are in milliseconds.
     */
    int getConnectionTimeout()      { return connectionTimeout; }
    int getReadTimeout()            { return readTimeout; }
}
