/*
 * Holds the access token and optional provider tenant ID for booking authentication, both fixed
 * once built. Builder takes the token in its constructor, so it is supplied before any other step.
 * The tenant ID stays null until setProviderTenantId is called. build may be called more than
 * once, each time giving a new config with the current values.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MPBookingAuthConfig {

    @NonNull public String getAccessToken() {
        return accessToken;
    }

    @Nullable public String getProviderTenantId() {
        return providerTenantId;
    }

    private final String accessToken;
    private final String providerTenantId;

    private MPBookingAuthConfig(@NonNull String accessToken, @Nullable String providerTenantId) {
        this.accessToken = accessToken;
        this.providerTenantId = providerTenantId;
    }

    public static class Builder {
        private final String accessToken;
        private String providerTenantId = null;

        public Builder(@NonNull String accessToken) {
            this.accessToken = accessToken;
        }

        @NonNull public Builder setProviderTenantId(@Nullable String providerTenantId) {
            this.providerTenantId = providerTenantId;
            return this;
        }

        @NonNull public MPBookingAuthConfig build() {
            return new MPBookingAuthConfig(accessToken, providerTenantId);
        }
    }
}
