/*
 * Posts a raw string body to the service's base URL and signals only completion.
 */
package com.dravono.apps.tracking.data.api

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackingApi {
    @POST("./")
    fun pushTrackingData(@Body body: String): Completable
}
