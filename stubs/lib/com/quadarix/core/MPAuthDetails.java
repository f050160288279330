// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** Whether the solution needs a user sign-in, and with which issuer and clients. */
public class MPAuthDetails {
    private boolean authRequired;
    @Nullable private String authIssuer;
    @NonNull private List<Object> authClients = new ArrayList<>();

    public boolean isAuthRequired() { return authRequired; }
    @Nullable public String getAuthIssuer() { return authIssuer; }
    @NonNull public List<Object> getAuthClients() { return authClients; }

    void setAuthRequired(boolean authRequired) { this.authRequired = authRequired; }
    void setAuthIssuer(@Nullable String authIssuer) { this.authIssuer = authIssuer; }
    void setAuthClients(@NonNull List<Object> authClients) { this.authClients = authClients; }
}
