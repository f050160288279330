/*
 * Declares a single logout call whose body is serialized by the configured converter.
 */
package com.dravono.apps.core.data.network

import androidx.annotation.Keep
import com.dravono.apps.core.data.model.general.LogoutBody
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface for the REST authentication endpoints.
 */
@Keep
interface AuthRestApi {

    /**
     * Completes without a payload on success and signals an error otherwise.
     */
    @POST("/auth/api/logout")
    fun logOut(@Body logoutRequest: LogoutBody): Completable
}
