/*
 * Requests a distance matrix between lists of points from the Google Distance Matrix web service
 * and reports the outcome to a listener. getMatrix encodes the points into the URL. sendRequest
 * adds package and signing-certificate headers and runs the HTTP call on a new thread. The
 * response text then goes to externalMatrixQueryResponseHandler, which parses it with Gson, checks
 * the top-level and per-element statuses and converts a usable reply to the core type. The
 * listener is therefore called on that worker thread, not on the caller's.
 */
package com.quadarix.googlemaps.services.distancematrix

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build

import androidx.annotation.VisibleForTesting

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPDistanceMatrixServiceInterface
import com.quadarix.core.MPPoint
import com.quadarix.core.MPUriTemplate
import com.quadarix.core.OnDistanceMatrixResultListener
import com.quadarix.core.errors.MIError
import com.quadarix.googlemaps.services.HttpClient
import com.quadarix.googlemaps.services.HttpResultListener

import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.Locale

import okhttp3.OkHttpClient
import okhttp3.Request

class DistanceMatrixService(private val mApiKey: String?, private val mContext: Context) : MPDistanceMatrixServiceInterface {

    private val tag: String = "DistanceMatrixService"
    /**
     * Reassigned from HttpClient.client on every request and passed to the worker thread as a
     * value.
     */
    private var client: OkHttpClient? = null
    private val urlTemplate = "https://maps.googleapis.com/maps/api/distancematrix/json?origins={origins}&destinations={destinations}&language=en"

    private fun sendRequest(url: String, listener: HttpResultListener) {
        client = HttpClient.client
        val builder = Request.Builder()
                .url(url)

        // Add android package and SHA1-cert to the request headers.
        builder.header("X-Android-Package", mContext.packageName)
        // The certificate header is added only when a hash could be computed; otherwise the
        // request carries the package header alone.
        val sigHash = getSigningCertificateHash(mContext.packageManager, mContext.packageName)
        if (sigHash != null) {
            builder.header("X-Android-Cert", sigHash)
        }
        val request = builder.build()
        // Each request gets its own thread, so this method returns before any response arrives.
        Thread { executeAndNotify(client, request, listener) }.start()
    }

    /**
     * Only a status code below 300 with non-empty content is parsed. Otherwise no error is set and
     * the listener receives null for both result and error, and that includes the -1 code used for
     * I/O failures.
     */
    internal fun externalMatrixQueryResponseHandler(content: String?, responseCode: Int, listener: OnDistanceMatrixResultListener) {

        var errorToReport: MIError? = null
        var googleResponse: DistanceMatrixResponse? = null

        if (responseCode < 300 && content != null && content.isNotEmpty()) {
            try {
                googleResponse = Gson().fromJson(content, DistanceMatrixResponse::class.java)
            } catch (e: JsonSyntaxException) {
                // Malformed JSON is reported at once with code 3010 and the exception text; a null
                // exception message gives a null error.
                listener.onDistanceMatrixResult(null, e.message?.let { MIError(3010, it) })
                return
            }

            googleResponse?.let { response ->

                val status = response.status
                // "OK" indicates the response contains a valid result.
                if (!status.equals("OK", true)) {
                    // A non-OK top-level status becomes error 3008, combining the status with the
                    // service's message.
                    errorToReport = MIError(3008, status + ": " + response.errorMessage)
                } else {
                    val rows = response.rows

                    // With an OK status but no rows, no error is set and a response with no rows
                    // is delivered.
                    if (rows != null && rows.isNotEmpty()) {
                        var numElements = 0
                        var numGoodElements = 0
                        var errorMessageBuilder: StringBuilder? = null
                        for (row in rows) {
                            for (element in row.elements) {
                                ++numElements
                                if (element.status.equals("OK", true)) {
                                    ++numGoodElements
                                } else {
                                    if (errorMessageBuilder == null) {
                                        errorMessageBuilder = StringBuilder()
                                    }

                                    errorMessageBuilder.append(element.status)
                                    errorMessageBuilder.append(": ")
                                    errorMessageBuilder.append(element.errorMessage)
                                    errorMessageBuilder.append('\n')
                                }
                            }
                        }

                        // One good element is enough. In a 2x2 matrix with 3 OK elements and 1
                        // failing one, numElements is 4 and numGoodElements is 3, so no error is
                        // reported and all four elements are converted, the failing one included.
                        if (numElements > 0 && numGoodElements > 0) {
                            errorToReport = null //there were at least 1 valid response
                        } else {
                            // When every element failed, the collected status lines become the
                            // message; plain 3008 is reached only when the rows held no elements.
                            errorToReport = if (errorMessageBuilder != null) {
                                MIError(3008, errorMessageBuilder.toString())
                            } else {
                                MIError(3008)
                            }
                        }
                    }
                }
            }

        }

        // A result is produced only when no error was set, so apart from the null/null case above
        // the listener gets either a converted response or an error.
        listener.onDistanceMatrixResult(when (errorToReport) {
            null -> googleResponse?.toMPDistanceMatrixResponse() // convert from DistanceMatrixResponse to MPDistanceMatrixResponse
            else -> null
        }, errorToReport)
    }


    /**
     * For origins (55.1, 12.2) and (55.3, 12.4), the origins value becomes
     * 55.10000000,12.20000000|55.30000000,12.40000000; the key is appended after template
     * expansion.
     */
    override fun getMatrix(origins: List<MPPoint>, destinations: List<MPPoint>, listener: OnDistanceMatrixResultListener, insideOut: Boolean) {

        val template = MPUriTemplate(urlTemplate)
        val parameterMap = HashMap<String, String>()
        parameterMap["origins"] = encodePoints(origins)
        parameterMap["destinations"] = encodePoints(destinations)
        val urlString = template.generate(parameterMap) + "&key=" + mApiKey

        sendRequest(urlString, object : HttpResultListener {
            override fun onResult(result: String?, responseCode: Int) {
                externalMatrixQueryResponseHandler(result, responseCode, listener)
            }
        })
    }

    fun getTAG(): String {
        return tag
    }

    @VisibleForTesting
    fun testHandleResponse(content: String?, status: Int, listener: OnDistanceMatrixResultListener) {
        externalMatrixQueryResponseHandler(content, status, listener)
    }

    /**
     * Expects at least one point, since index 0 is read before the loop; each later point is
     * prefixed with a pipe.
     */
    private fun encodePoints(points: List<MPPoint>): String {
        val sb = StringBuilder()

        val firstItem = points[0]
        sb.append(formatCoordinate(firstItem.lat, firstItem.lng))

        val destSize = points.size
        for (i in 1 until destSize) {
            val point = points[i]
            sb.append('|').append(formatCoordinate(point.lat, point.lng))
        }

        return sb.toString()
    }

    private fun formatCoordinate(latitude: Double, longitude: Double): String {
        // Locale.ROOT keeps a period as the decimal separator, so a device locale that writes
        // commas cannot blur the comma between latitude and longitude; eight decimals are always
        // written.
        return String.format(Locale.ROOT, "%.8f,%.8f", latitude, longitude)
    }

    private fun sha1Hex(signature: Signature): String? {
        val cert = signature.toByteArray()
        return try {
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(cert)
            // Signum 1 keeps the digest positive; leading zeros are kept, so the result is always
            // 40 hex digits.
            String.format(Locale.ROOT, "%040x", BigInteger(1, publicKey))
        } catch (e: NoSuchAlgorithmException) {
            // A missing SHA1 implementation yields null, which leaves the certificate header off
            // the request.
            null
        }

    }

    @SuppressLint("PackageManagerGetSignatures")
    private fun getSigningCertificateHash(manager: PackageManager, packageName: String): String? {
        return try {
            // Request the package's signing certificates to compute the SHA1 of its signature.
            if (Build.VERSION.SDK_INT >= 28) {
                val packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                if (packageInfo?.signingInfo != null && packageInfo.signingInfo!!.apkContentsSigners[0] != null) {
                    val signature = packageInfo.signingInfo!!.apkContentsSigners[0]
                    sha1Hex(signature)
                } else {
                    null
                }
            } else {
                val packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                if (packageInfo?.signatures != null && packageInfo.signatures!!.isNotEmpty()) {
                    val signature = packageInfo.signatures!![0]
                    if (signature != null) {
                        sha1Hex(signature)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    }

    companion object {

        private fun executeAndNotify(client: OkHttpClient?, request: Request, listener: HttpResultListener) {
            try {
                // If client is null, the ?. chain skips the call and the listener is never
                // invoked.
                client?.newCall(request)?.execute()?.use {
                    MPDebugLog.LogI(DistanceMatrixService::class.java.simpleName, "Response from: " + it.request.url + " ResponseCode : " + it.code)
                    listener.onResult(it.body?.string(), it.code)
                }
            } catch (e: IOException) {
                MPDebugLog.LogI(DistanceMatrixService::class.java.simpleName, "Request failed: " + e.message)
                // An I/O failure is reported as a null body with code -1, which the handler treats
                // as having no data.
                listener.onResult(null, -1)
            }

        }
    }
}
