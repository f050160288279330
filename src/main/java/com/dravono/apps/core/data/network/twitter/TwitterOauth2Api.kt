/*
 * Declares the form-encoded token request; the caller supplies the complete Authorization header
 * value and the grant type.
 */
package com.dravono.apps.core.data.network.twitter

import com.dravono.apps.core.data.model.twitter.TwitterOauthTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface TwitterOauth2Api {
    @POST("/oauth2/token")
    @FormUrlEncoded
    suspend fun getAccessToken(
        @Header("Authorization") authorizationValue: String,
        @Field("grant_type") type: String
    ): TwitterOauthTokenResponse
}
