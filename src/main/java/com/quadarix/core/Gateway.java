/*
 * Gson-mapped gateway description holding backend URLs, auth issuer, clients and flag, and a
 * session token. toAuthDetails moves the three auth fields into a new MPAuthDetails. toString
 * prints the URLs but masks the token.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/** JSON object holding the backend URLs and authentication details. */
class Gateway
{
    @SerializedName("backendUrls") private String[] backendUrls;
    @SerializedName("authIssuer") private String authIssuer;
    @SerializedName("authClients") private List<Object> authClients;
    @SerializedName("authRequired") private boolean authRequired;
    @SerializedName("sessionToken") private String sessionToken;

    @NonNull
    String[] getBackendUrls(){
        return backendUrls;
    }

    /**
     * @return the first backend URL.
     */
    @NonNull
    String getBackendUrl() {
        // Throws if backendUrls is null (for example when the JSON lacks the key) or empty,
        // because the first element is read without a check.
        return backendUrls[0];
    }

    /**
     * Only the auth fields are copied; the backend URLs and the session token are not part of the
     * result.
     */
    MPAuthDetails toAuthDetails(){
        MPAuthDetails mpAuthDetails = new MPAuthDetails();
        mpAuthDetails.setAuthClients(this.authClients);
        mpAuthDetails.setAuthIssuer(this.authIssuer);
        mpAuthDetails.setAuthRequired(authRequired);
        return mpAuthDetails;
    }

    @Nullable
    String getSessionToken()
    {
        return sessionToken;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = LogMessageBuilder.of("MPGateway{mBackendUrls=");
        sb.append(Arrays.toString(backendUrls));
        // Prints '***' instead of the token, so logs show only whether a token is set.
        sb.append(", mSessionToken=").append(sessionToken == null ? "null" : "'***'");
        sb.append('}');
        return sb.toString();
    }

    void setBackendUrls(@NonNull String[] backendUrls)
    {
        this.backendUrls = backendUrls;
    }
}
