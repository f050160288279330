/*
 * Requests a route between two points in the current travel mode, WALKING by default, and reports
 * the first route to routeListener. requestRoute first answers from the last cached result when
 * origin and destination match. Otherwise it builds the URL from a template plus avoid types,
 * applied user roles and an optional transit time, and fetches it; handleRouteResponse parses the
 * reply and may cache it. setTravelMode, addAvoidType and setDepartureTime clear both the cached
 * route and pendingRequest, so a reply to an earlier request is still delivered but never cached.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

final class RouteFetcher {
    private final String language;
    private final HashMap<String, String> params = new HashMap<>(10);
    private final StringBuilder urlBuilder = new StringBuilder();
    /**
     * Roles are read once when the instance is created; roles applied later are not added to
     * requests.
     */
    private final List<MPUserRole> userRoles = QuadaRix.getAppliedUserRoles();
    private final List<String> avoidTypes = new ArrayList<>();
    @Nullable
    OnRouteResultListener routeListener;
    // Transit related
    private Date departureTime;
    private boolean isDeparture;
    private String travelMode = "WALKING";
    private String graphId;
    /**
     * The last successful response with its endpoints, time and mode; requestRoute compares only
     * origin and destination against it.
     */
    private RouteQuery cachedRoute;
    // Only the response to this request may be stored as the cached route.
    private DownloadRequest pendingRequest;
    private final MPDistanceMatrixServiceInterface matrixService;

    public RouteFetcher(@NonNull String language, @NonNull MPDistanceMatrixServiceInterface matrixService) {
        this.language = language;
        this.matrixService = matrixService;
    }

    public void setTravelMode(String mode) {
        // The comparison ignores case, so "walking" leaves "WALKING" in place and keeps the cache;
        // null is ignored.
        if (mode != null && !travelMode.equalsIgnoreCase(mode)) {
            travelMode = mode;
            cachedRoute = null;
            pendingRequest = null;
        }
    }

    public void requestRoute(MPPoint from, MPPoint to, String graphId) {
        MPDebugLog.Assert((from != null), "from != null");
        MPDebugLog.Assert((to != null), "to != null");

        // The asserts only log; null points still end here with error 3007 and no request.
        if (from == null || to == null) {
            if (routeListener != null) {
                routeListener.onRouteResult(null, new MIError(3007));
            }
            return;
        }

        if (cachedRoute != null) {
            if (from.equals(cachedRoute.getOrigin()) && to.equals(cachedRoute.getDestination())) {
                boolean hasNoLabel = cachedRoute.getLabel() == null;
                boolean isTranzit = cachedRoute.getId().equalsIgnoreCase("TRANSIT");
                // A transit cached route is kept for up to 1 minute
                final boolean isTranzitCachePeriodElapsed = System.currentTimeMillis() - cachedRoute.getTimestamp() >= (1000 * 60);
                // Only an unlabeled TRANSIT entry expires: at 30 s old it is reused, and at 60 s
                // or more it is fetched again. Any other cached route is reused with no time
                // limit.
                boolean acceptFromCache = !(hasNoLabel && isTranzit && isTranzitCachePeriodElapsed);

                if (acceptFromCache) {
                    MPDebugLog.LogD("v1", "Routing query(): Returning a cached value");
                    MPRouteResult prevResult = cachedRoute.getRouteResult();
                    // A cached response with no routes gives error 3006 instead of a fetch.
                    if (prevResult != null && prevResult.getRoutes() != null && prevResult.getRoutes().size() > 0) {

                        MPRoute firstRoute = prevResult.getRoutes().get(0);
                        if (routeListener != null && firstRoute != null) {
                            firstRoute.setAvoidTypes(avoidTypes.toArray(new String[0]));
                            routeListener.onRouteResult(firstRoute, null);
                        }
                    } else if (routeListener != null) {
                        routeListener.onRouteResult(null, new MIError(3006));
                    }

                    return;
                }
            }
        }

        // Stored so the response handler can put it in the cached RouteQuery.
        this.graphId = graphId;

        MPUriTemplate template = new MPUriTemplate("https://api.venue-routing.example/{solutionId}/api/directions/{graphId}?origin={fromLat},{fromLng},{fromLevel}&destination={toLat},{toLng},{toLevel}&mode={mode}&language={language}");

        params.clear();
        params.put("solutionId", QuadaRix.getAPIKey());
        params.put("graphId", graphId);
        params.put("fromLat", IdGenerator.formatCoordinate(from.getLat()));
        params.put("fromLng", IdGenerator.formatCoordinate(from.getLng()));
        // Floor indices are rounded to whole levels; for example 1.5 becomes "2".
        params.put("fromLevel", Integer.toString(Math.round(from.getFloorIndex())));
        params.put("toLat", IdGenerator.formatCoordinate(to.getLat()));
        params.put("toLng", IdGenerator.formatCoordinate(to.getLng()));
        params.put("toLevel", Integer.toString(Math.round(to.getFloorIndex())));
        params.put("mode", travelMode.toLowerCase(Locale.ROOT));
        params.put("language", language);

        urlBuilder.setLength(0);
        urlBuilder.append(template.generate(params));

        // Example: avoid types stairs and escalator append "&avoid=stairs,escalator" after the
        // template output.
        if (avoidTypes.size() > 0) {
            StringBuilder avoidListBuilder = new StringBuilder();
            avoidListBuilder.append(avoidTypes.get(0));
            final int length = avoidTypes.size();
            for (int i = 1; i < length; i++) {
                avoidListBuilder.append(',');
                avoidListBuilder.append(avoidTypes.get(i));
            }
            urlBuilder.append("&avoid=");
            urlBuilder.append(avoidListBuilder.toString());
        }

        if (userRoles != null && userRoles.size() > 0) {

            StringBuilder roleListBuilder = new StringBuilder();
            roleListBuilder.append(userRoles.get(0).getKey());
            final int length = userRoles.size();
            for (int i = 1; i < length; i++) {
                roleListBuilder.append(',');
                roleListBuilder.append(userRoles.get(i).getKey());
            }

            urlBuilder.append("&appUserRoleIds=");
            urlBuilder.append(roleListBuilder.toString());
        }

        // The time is sent as milliseconds since the epoch, as departure_time or arrival_time
        // depending on isDeparture; other modes send neither.
        if (travelMode.equalsIgnoreCase("TRANSIT") && departureTime != null) {
            String timeStr = Long.toString(departureTime.getTime());
            if (isDeparture) {
                urlBuilder.append("&departure_time=");
                urlBuilder.append(timeStr);
            } else {
                urlBuilder.append("&arrival_time=");
                urlBuilder.append(timeStr);
            }
        }

        final DownloadRequest request = new DownloadRequest.Builder(urlBuilder.toString()).build();
        // pendingRequest is set before the fetch starts, and the lambda captures this request so
        // the handler can tell whether it is still the latest one.
        pendingRequest = request;
        NetworkClient.fetch(request, (HttpResponseCallback) (request2, data, status, error) -> handleRouteResponse(request, from, to, request2, data, status, error));
    }

    public void addAvoidType(@NonNull String type) {
        avoidTypes.add(type);
        cachedRoute = null;
        pendingRequest = null;
    }

    public void setDepartureTime(Date time, boolean isDeparture) {
        departureTime = time;
        this.isDeparture = isDeparture;
        cachedRoute = null;
        pendingRequest = null;
    }

    private void handleRouteResponse(DownloadRequest request, MPPoint from, MPPoint to, DownloadRequest downloadedRequest, String data, int status, String error) {
        if (status == HttpURLConnection.HTTP_OK && data != null && !data.isEmpty()) {
            MPRouteResult response;
            try {
                response = MPJsonParser.parse(data, MPRouteResult.class);
            } catch (com.google.gson.JsonSyntaxException e) {
                if (routeListener != null) {
                    routeListener.onRouteResult(null, new MIError(3009, e.getMessage()));
                }
                return;
            }

            String responseStatus = response.getStatus();
            // The status field in the body is compared without case. A non-OK value gives 3001,
            // with the status and the server's error message joined by ": ".
            if (responseStatus.equalsIgnoreCase("OK")) {
                List<MPRoute> routeList = response.getRoutes();
                if (routeList.size() > 0) {
                    MPRoute route = routeList.get(0);
                    // Identity check: a newer requestRoute or a settings change replaces
                    // pendingRequest, so an older reply is delivered but not cached.
                    if (request == pendingRequest) {
                        cachedRoute = new RouteQuery(response, from, to, System.currentTimeMillis(), travelMode, graphId);
                    }

                    if (routeListener != null) {
                        if (route != null) {
                            // The route gets the current avoid types, which may have changed since
                            // the request, and each leg is marked fetched.
                            route.setAvoidTypes(avoidTypes.toArray(new String[0]));

                            for (MPRouteLeg leg : route.getLegs()) {
                                leg.setFetched(true);
                            }
                        }


                        routeListener.onRouteResult(route, null);
                    }
                } else {
                    if (routeListener != null) {
                        routeListener.onRouteResult(null, new MIError(3006));
                    }
                }
            } else {
                if (routeListener != null) {
                    final String message = responseStatus + ": " + response.errorMessage;
                    routeListener.onRouteResult(null, new MIError(3001, message));
                }
            }
        } else {
            MPDebugLog.LogE("v1", "query() - ERROR -> result: " + data + ", status: " + status);
            if (routeListener != null) {
                // Any status other than 200, or an empty body, ends here with error 3001 carrying
                // the status.
                routeListener.onRouteResult(null, new MIError(3001, status));
            }
        }
    }
}
