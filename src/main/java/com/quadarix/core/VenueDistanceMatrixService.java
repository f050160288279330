/*
 * Fetches a distance matrix for one venue, sending origins and destinations as '|'-separated
 * lists, and passes the parsed response and an error or null to the listener. getMatrix fills a
 * URL template, uses the venue for both the venue and graphId slots, and appends the applied user
 * roles. onMatrixResponse decides success by counting elements whose status is OK.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.errors.MIError;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

final class VenueDistanceMatrixService implements MPDistanceMatrixServiceInterface {

    @NonNull
    private final String venue;
    /**
     * Read once in the constructor; roles applied afterwards are not sent.
     */
    private final List<MPUserRole> userRoles;

    VenueDistanceMatrixService(@NonNull String venue) {
        this.venue = venue;
        userRoles = QuadaRix.getAppliedUserRoles();
    }

    @Override
    public void getMatrix(@NonNull List<MPPoint> origins, @NonNull List<MPPoint> destinations, @NonNull OnDistanceMatrixResultListener listener, boolean useCoordinates) {
        MPUriTemplate template = new MPUriTemplate("https://api.venue-routing.example/{solutionId}/api/distancematrix/{venue}?graphId={graphId}&origins={origins}&destinations={destinations}");

        HashMap<String, String> params = new HashMap<>(10);

        params.put("venue", venue);
        params.put("graphId", venue);

        // When useCoordinates is true, the points are formatted as coordinates; otherwise they
        // are formatted with toQueryValue.
        if (useCoordinates) {
            params.put("origins", buildPointsParam(origins, true));
            params.put("destinations", buildPointsParam(destinations, true));
        } else {
            params.put("origins", buildPointsParam(origins, false));
            params.put("destinations", buildPointsParam(destinations, false));
        }

        params.put("solutionId", QuadaRix.getAPIKey());

        String reqUrl = template.generate(params);

        if (userRoles != null && userRoles.size() > 0) {

            StringBuilder roleListBuilder = new StringBuilder();
            roleListBuilder.append(userRoles.get(0).getKey());
            final int length = userRoles.size();
            for (int i = 1; i < length; i++) {
                MPUserRole role = userRoles.get(i);
                roleListBuilder.append(',');
                roleListBuilder.append(role.getKey());
            }

            // Role keys are appended comma-separated after the template output.
            reqUrl += ("&appUserRoleIds=" + roleListBuilder.toString());
        }

        final DownloadRequest request = new DownloadRequest.Builder(reqUrl).build();
        NetworkClient.fetch(request, (HttpResponseCallback) (request2, data, status, error) -> onMatrixResponse(listener, request2, data, status, error));
    }

    /**
     * Joins points with '|', as coordinates when useCoordinates is true and otherwise by
     * toQueryValue; for example two points give "first|second". The list must not be empty, since
     * the first element is read unconditionally.
     */
    private String buildPointsParam(@NonNull List<MPPoint> points, boolean useCoordinates) {
        StringBuilder builder = new StringBuilder();

        if (useCoordinates) {
            MPPoint point1 = points.get(0);
            builder.append(IdGenerator.formatLatLng(point1.getLat(), point1.getLng()));

            final int length = points.size();
            for (int i = 1; i < length; i++) {
                MPPoint point = points.get(i);
                builder.append('|');
                builder.append(IdGenerator.formatLatLng(point.getLat(), point.getLng()));
            }
        } else {
            MPPoint point1 = points.get(0);
            builder.append(point1.toQueryValue());

            final int length = points.size();
            for (int i = 1; i < length; i++) {
                MPPoint point = points.get(i);
                builder.append('|');
                builder.append(point.toQueryValue());
            }
        }

        return builder.toString();
    }

    private void onMatrixResponse(OnDistanceMatrixResultListener listener, DownloadRequest request, String data, int status, String error) {
        MPDistanceMatrixResponse result = null;

        // Starts as error 3002 and is only cleared by the checks below.
        MIError nse = new MIError(3002);

        // Any status below 300 with a body is parsed, not just 200.
        if (status < 300 && data != null && !data.isEmpty()) {
            result = MPJsonParser.parse(data, MPDistanceMatrixResponse.class);

            if (result != null && result.getStatus().equalsIgnoreCase("OK")) {
                List<MPDistanceMatrixResponse.Row> rows = result.getRows();
                if (rows != null && rows.size() > 0) {
                    // Example: a 2 by 2 matrix with one OK element of four counts as success,
                    // while rows whose elements are all non-OK give 3006. A non-OK top-level
                    // status or empty rows keep 3002 but still pass the parsed result.
                    int elementCount = 0;
                    int okCount = 0;

                    for (MPDistanceMatrixResponse.Row row : rows) {
                        final List<MPDistanceMatrixResponse.DistanceMatrixElement> elements = row.getElements();
                        if (elements != null) {
                            for (MPDistanceMatrixResponse.DistanceMatrixElement element : elements) {
                                elementCount++;
                                if (element.getStatus().equalsIgnoreCase("OK")) {
                                    okCount++;
                                }
                            }
                        }
                    }

                    if (elementCount > 0 && okCount > 0) {
                        nse = null; // something was found, even if most of the elements are not found
                    } else {
                        nse = new MIError(3006);
                    }
                }
            }
        }

        // A 403 overrides everything: the listener gets no result and error 100.
        if (status == HttpURLConnection.HTTP_FORBIDDEN) {
            nse = new MIError(100, HttpURLConnection.HTTP_FORBIDDEN);
            listener.onDistanceMatrixResult(null, nse);
        } else {
            listener.onDistanceMatrixResult(result, nse);
        }
    }
}
