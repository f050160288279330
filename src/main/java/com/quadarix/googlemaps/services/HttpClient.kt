/*
 * Supplies one shared OkHttpClient with 60-second connect and read timeouts and a dispatcher that
 * runs at most 50 requests at once, at most 10 of them per host. Callers read `client`: the first
 * read builds the client and stores it in the backing field, and every later read returns that
 * same instance. The setter is private, so only the getter ever assigns the field.
 */
package com.quadarix.googlemaps.services

import android.annotation.SuppressLint

import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

object HttpClient {
    // Built lazily on first access and shared afterwards.
    var client: OkHttpClient? = null
        get() {
            // The backing field starts null, so only the first read takes this branch; once it is
            // assigned, reads go to the else branch.
            return if (field == null) {
                val builder = OkHttpClient.Builder().apply {
                    connectTimeout(60, TimeUnit.SECONDS)
                    readTimeout(60, TimeUnit.SECONDS)
                }
                field = builder.build()
                // The concurrency limits belong to the dispatcher rather than the builder, so they
                // are set on the built instance, and every call made through this client shares
                // them.
                field?.dispatcher?.maxRequests = 50
                field?.dispatcher?.maxRequestsPerHost = 10
                field
            } else {
                field
            }
        }
        private set

    @SuppressLint("TrustAllX509TrustManager, CustomX509TrustManager")
    private fun createUnsafeClientBuilder(): OkHttpClient.Builder? {
        try {
            val trustAllCerts: Array<TrustManager> = arrayOf(
                object : X509TrustManager {
                    override fun checkClientTrusted(
                        chain: Array<X509Certificate>,
                        authType: String
                    ) {
                    }

                    override fun checkServerTrusted(
                        chain: Array<X509Certificate>,
                        authType: String
                    ) {
                    }

                    override fun getAcceptedIssuers(): Array<X509Certificate> {
                        return arrayOf()
                    }
                }
            )
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory

            return OkHttpClient.Builder().apply {
                sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
                hostnameVerifier(HostnameVerifier { s, sslSession -> true })
            }
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
