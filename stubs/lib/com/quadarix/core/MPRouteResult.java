// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A routing service answer: status ("OK" or an error), routes and error message. */
public class MPRouteResult {
    @Nullable @SerializedName("routes") List<MPRoute> routes;
    @Nullable @SerializedName("status") String status;
    @Nullable @SerializedName("error_message") String errorMessage;

    @NonNull
    public List<MPRoute> getRoutes() {
        return routes != null ? routes : new ArrayList<>();
    }

    @Nullable public String getStatus() { return status; }
    @Nullable public String getErrorMessage() { return errorMessage; }
}
