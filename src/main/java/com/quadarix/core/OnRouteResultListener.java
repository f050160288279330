package com.quadarix.core;

import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

/**
 * Callback listener for route results when using the 'getRoute' methods in QuadaRix.
 */
public interface OnRouteResultListener {

    /**
     * Called when a routing result has been received
     *
     * @param route When route fetching completes successfully this parameter contains the route
     *              information to be displayed on the map or text instructions for the user. <br/>
     *              In case of a loading error this parameter is null and the the error object
     *              'loadingError will be set.
     * @param loadingError When route fetching goes wrong this parameter will contain the error. <br/>
     *                     Note that the error object is <b>not</b> null if offline.
     */
    void onRouteResult(@Nullable MPRoute route, @Nullable MIError loadingError);
}
