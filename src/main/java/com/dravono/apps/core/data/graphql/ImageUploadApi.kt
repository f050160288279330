/*
 * Uploads an image file or raw bytes as a multipart form post to a REST endpoint, with extra text
 * fields sent next to the content. The constructor builds its own OkHttp client with the injected
 * interceptor and a Retrofit instance on the core REST base URL, then creates the RestApi proxy
 * once. Both public methods turn their content into a RequestBody and pass it to uploadMultipart,
 * which wraps the fields and content as form-data parts for uploadImage.
 */
package com.dravono.apps.core.data.graphql

import android.net.Uri
import com.google.gson.Gson
import com.dravono.apps.core.data.network.RestApi
import config.AppConfig
import io.reactivex.rxjava3.core.Completable
import java.io.File
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ImageUploadApi @Inject constructor(
    config: AppConfig,
    gson: Gson,
    networkLogger: Interceptor
) {
    private val restApi: RestApi

    init {
        val client = OkHttpClient.Builder()
            .addInterceptor(networkLogger)
            .build()

        val retrofit = Retrofit.Builder().apply {
            baseUrl(config.getCoreApiRestBaseUrl())
            client(client)
            addConverterFactory(GsonConverterFactory.create(gson))
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }.build()

        restApi = retrofit.create(RestApi::class.java)
    }

    fun uploadFile(fields: Map<String, String>, uri: Uri, path: String): Completable {
        // Only the Uri's path is read, so it must point at a readable local file. The type is
        // always image/jpeg, whatever the content.
        val f = File(uri.path)
        val body: RequestBody = f.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return uploadMultipart(fields, f.name, body, path)
    }

    private fun uploadMultipart(fields: Map<String, String>, fileName: String?, file: RequestBody, path: String): Completable {
        // Every extra field is sent as its own form-data part next to the file
        val stringBodyFields: MutableMap<String, RequestBody> = HashMap()
        for ((key, value) in fields) {
            stringBodyFields[key] =
                value.toRequestBody(MultipartBody.FORM)
        }
        // The content part is always named "file". A null fileName, as passed by uploadBytes,
        // gives a part with no filename.
        val filePart = MultipartBody.Part.createFormData("file", fileName, file)
        return restApi.uploadImage(stringBodyFields, filePart, path)
    }

    fun uploadBytes(fields: HashMap<String, String>, mimeType: String, bytes: ByteArray, path: String): Completable {
        // A mimeType that cannot be parsed gives a null media type, so the part then carries no
        // Content-Type.
        val body = bytes.toRequestBody(mimeType.toMediaTypeOrNull())
        return uploadMultipart(fields, null, body, path)
    }
}
