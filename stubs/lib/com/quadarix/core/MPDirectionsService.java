// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the routing service for a route between two points of a venue (RouteFetcher), with the
 * travel mode and the kinds of way to avoid. The venue's routing graph and route layers, once
 * loaded, are kept here for all instances.
 */
public class MPDirectionsService {
    @Nullable private static GraphList graphData;
    @Nullable private static RouteObstacleFinder routeLayerData;

    @Nullable private OnRouteResultListener routeResultListener;
    @NonNull private String travelMode = "WALKING";
    @NonNull private final List<String> avoidWayTypes = new ArrayList<>();

    public MPDirectionsService(@Nullable Context context) {
    }

    static synchronized boolean hasGraphData() {
        return graphData != null;
    }

    static synchronized void setGraphData(@Nullable GraphList data) {
        graphData = data;
    }

    @Nullable
    static synchronized GraphList getGraphData() {
        return graphData;
    }

    static synchronized boolean hasRouteLayerData() {
        return routeLayerData != null;
    }

    static synchronized void setRouteLayerData(@Nullable RouteObstacleFinder data) {
        routeLayerData = data;
    }

    @Nullable
    static synchronized RouteObstacleFinder getRouteLayerData() {
        return routeLayerData;
    }

    public void setRouteResultListener(@Nullable OnRouteResultListener listener) {
        routeResultListener = listener;
    }

    /** WALKING, BICYCLING, DRIVING or TRANSIT. */
    public void setTravelMode(@NonNull String travelMode) {
        this.travelMode = travelMode;
    }

    /** A kind of way (e.g. stairs) the route must not use. */
    public void addAvoidWayType(@NonNull String wayType) {
        if (!avoidWayTypes.contains(wayType)) avoidWayTypes.add(wayType);
    }

    public void clearWayType() {
        avoidWayTypes.clear();
    }

    /** The answer goes to the route result listener. */
    public void query(@NonNull MPPoint origin, @NonNull MPPoint destination) {
        String graphId = graphIdFor(origin);
        String language = QuadaRix.getLanguage();
        RouteFetcher query = new RouteFetcher(language != null ? language : "en",
                new VenueDistanceMatrixService(graphId != null ? graphId : ""));
        query.routeListener = routeResultListener;
        query.setTravelMode(travelMode);
        for (String type : avoidWayTypes) query.addAvoidType(type);
        query.requestRoute(origin, destination, graphId);
    }

    /** The graph of the venue the point lies in, else of the default venue. */
    @Nullable
    private static String graphIdFor(@NonNull MPPoint point) {
        MPVenueCollection venues = QuadaRix.getVenues();
        if (venues == null) return null;
        for (MPVenue venue : venues.getVenueList()) {
            if (venue.isInside(point)) return venue.getGraphId();
        }
        MPVenue venue = venues.getDefaultVenue();
        return venue != null ? venue.getGraphId() : null;
    }
}
