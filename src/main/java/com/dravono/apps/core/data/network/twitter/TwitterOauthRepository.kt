/*
 * Requests an access token with the client_credentials grant, authenticating by a Basic header
 * built from fixed key and secret strings.
 */
package com.dravono.apps.core.data.network.twitter

import javax.inject.Inject

class TwitterOauthRepository @Inject constructor(
    private val oauthApi: TwitterOauth2Api,
    private val headerGenerator: BasicAuthHeaderGenerator,
) {
    /**
     * Suspends until the response arrives; network and HTTP errors propagate to the caller.
     */
    suspend fun requestAccessToken() = oauthApi.getAccessToken(
        headerGenerator.createBasicAuthHeader(
            username = "YOUR_TWITTER_CONSUMER_KEY",
            password = "YOUR_TWITTER_CONSUMER_SECRET"
        ),
        "client_credentials"
    )
}
