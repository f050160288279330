/*
 * Holds the token type and access token that Moshi parses from an OAuth token JSON response.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwitterOauthTokenResponse(
        @Json(name = "token_type") val tokenType: String,
        @Json(name = "access_token") val accessToken: String
)
