/*
 * Declares a multipart POST whose target path is given at call time, along with named text parts
 * and one file part.
 */
package com.dravono.apps.core.data.network

import io.reactivex.rxjava3.core.Completable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path

/**
 * Retrofit interface for multipart uploads to a caller-supplied path.
 */
interface RestApi {

    /**
     * Because the path is marked encoded, url is inserted as given, so its slashes are not
     * escaped; each map entry becomes its own named part.
     */
    @Multipart
    @POST("{url}")
    fun uploadImage(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part,
        @Path(value = "url", encoded = true) url: String,
    ): Completable
}
