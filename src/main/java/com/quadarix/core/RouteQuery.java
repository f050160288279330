/*
 * Immutable holder pairing a route result with its origin, destination, a caller-given timestamp,
 * an id and a label. All fields are final and set only by the constructor, and the getters return
 * those same references.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Cache-friendly internal representation for a routing result.
 */
final class RouteQuery
{
    private final MPRouteResult routeResult;
    private final MPPoint       origin;
    private final MPPoint       destination;
    private final long          timestamp;
    private final String        id;
    private final String        label;

    /**
     * Reference arguments are stored as given, with no null checks or copies, so later changes to
     * a passed MPRouteResult show through getRouteResult.
     */
    public RouteQuery( @NonNull final MPRouteResult routeResult, @NonNull final MPPoint origin, @NonNull final MPPoint destination, final long timestamp, @NonNull final String id, @NonNull final String label )
    {
        this.routeResult = routeResult;
        this.origin = origin;
        this.destination = destination;
        this.timestamp = timestamp;
        this.id = id;
        this.label = label;
    }

    @NonNull
    public MPPoint getOrigin( ) { return origin; }

    @Nullable
    public String getLabel( ) { return label; }

    @NonNull
    public MPRouteResult getRouteResult( ) { return routeResult; }

    public long getTimestamp( ) { return timestamp; }

    @NonNull
    public MPPoint getDestination( ) { return destination; }

    @NonNull
    public String getId( ) { return id; }
}
