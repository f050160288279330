/*
 * Builds a directions request URL from two points and a directions config, sends it over HTTP on a
 * background thread, and turns the JSON reply into a single route or an error for an
 * OnRouteResultListener. query stores the config as shared companion settings, expands the URL
 * template, appends optional time, traffic, transit, avoid, unit and key parameters, then calls
 * sendRequest. sendRequest adds headers naming the app package and the SHA-1 of its signing
 * certificate, runs the call, and passes the body and status code to handleResponse.
 * handleResponse parses with Gson, keeps only the first route and rewrites each step's geometry as
 * a polyline.
 */
package com.quadarix.googlemaps.services.directions

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import androidx.annotation.NonNull
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quadarix.core.MPDebugLog
import com.quadarix.core.MPDirectionsConfig
import com.quadarix.core.MPDirectionsServiceExternalInterface
import com.quadarix.core.MPPoint
import com.quadarix.core.MPRouteResult
import com.quadarix.core.MPUriTemplate
import com.quadarix.core.OnRouteResultListener
import com.quadarix.core.errors.MIError
import com.quadarix.googlemaps.services.HttpClient
import com.quadarix.googlemaps.services.HttpResultListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Implements the external directions interface by calling the Google Directions web service; the
 * key is appended unchanged to every request URL.
 */
class DirectionsService
/**
 * @param key The Google API key
 * @param mContext The context
 */
(val key: String?, private val mContext: Context) : MPDirectionsServiceExternalInterface {
    private val logTag: String = DirectionsService::class.java.simpleName

    // Each brace placeholder must match a PARAM_ constant in the companion, because MPUriTemplate
    // fills the placeholders from the map built in query.
    private val urlTemplate: String =
            "https://maps.googleapis.com/maps/api/directions/json?origin={fromLat},{fromLng}&destination={toLat},{toLng}&mode={mode}&language={language}"


    // Joins without a trailing separator, so ["bus", "rail"] gives "bus|rail", a single item gives
    // that item, and an empty list gives an empty string.
    private fun joinWithPipes(list: List<String>): String {
        val s = StringBuilder()

        for (i in list.indices) {
            s.append(list[i])

            if (i < list.size - 1) {
                s.append("|")
            }
        }

        return s.toString()
    }

    // Reassigned from HttpClient.client on every sendRequest call, so nothing needs to set it
    // first.
    private var client: OkHttpClient? = null
    // Reads the companion-level value, so every instance sees the settings from the most recent
    // setQuerySettings call on any instance.
    val querySettings: DirectionsQuerySettings
        get() = sQuerySettings

    /**
     * @param result            gets the grand json formatted as string
     * @param responseStatus    http status code of the response
     * @param onRouteResultListener  the listener to be called with the result.
     */
    internal fun handleResponse(result: String?, responseStatus: Int, onRouteResultListener: OnRouteResultListener) {
        // A non-200 status, a null body or an empty body all go to the final else; this includes
        // status 0, which sendRequest passes when the request throws IOException.
        if (!(responseStatus != 200 || result == null || result.length == 0)) {
            val directionsResult: MPRouteResult? //parse the json into object data.

            try {
                directionsResult = Gson().fromJson(result, MPRouteResult::class.java)
            } catch (e: JsonSyntaxException) {
                onRouteResultListener.onRouteResult(null, e.message?.let { MIError(3009, it) })
                return
            }

            //check the returned status
            val status = directionsResult?.status
            // equals on a nullable String with ignoreCase is false when status is null, so an
            // unparsed result takes the error branch.
            if (status.equals("OK", ignoreCase = true)) {
                val routes = directionsResult?.routes
                if (routes != null && !routes.isEmpty()) {
                    // Only the first route is delivered; any alternatives in the reply are
                    // dropped.
                    val thisRoute = routes[0]

                    //replace the MPPoly with an encoded polyline from the path of points in the step.
                    for (leg in thisRoute.legs) {
                        for (step in leg.steps) {
                            // Runs on every step of every leg before the listener is called, so
                            // the listener only sees rewritten geometry.
                            step.replaceGeometryWithPolyline()
                        }
                    }
                    onRouteResultListener.onRouteResult(thisRoute, null)
                } else {
                    onRouteResultListener.onRouteResult(null, MIError(3006))
                }
            } else {
                // Combines the service status with its error message, for example "ZERO_RESULTS :
                // null" when no message is present.
                val dir = status + " : " + (directionsResult?.errorMessage)
                onRouteResultListener.onRouteResult(null, MIError(3001, dir))
            }
        } else {
            onRouteResultListener.onRouteResult(null, MIError(3001, responseStatus))
        }
    }

    /**
     * Set and perform the query
     *
     * @param origin                the starting point
     * @param destination           the end point
     * @param onRouteResultListener the listener
     */
    override fun query(origin: MPPoint, destination: MPPoint, mpDirectionsConfig: MPDirectionsConfig, onRouteResultListener: OnRouteResultListener) {
        // Overwrites the shared companion settings first, so the local copy read on the next line
        // reflects this call's config.
        setQuerySettings(mpDirectionsConfig)
        val querySettings = querySettings

        //build the route parameters for Google to digest
        val params = HashMap<String, String>(10)

        params[PARAM_FROM_LAT] = formatCoordinate(origin.lat)
        params[PARAM_FROM_LON] = formatCoordinate(origin.lng)
        params[PARAM_TO_LAT] = formatCoordinate(destination.lat)
        params[PARAM_TO_LON] = formatCoordinate(destination.lng)
        // Enum names are lower-cased to match the service's parameter values; the same is done for
        // traffic model, transit routing preference, transit modes, avoid and units.
        params[PARAM_MODE] = querySettings.travelMode.name.lowercase()
        params[PARAM_LANGUAGE] = querySettings.language

        val uriTemplate = MPUriTemplate(urlTemplate)
        val query = StringBuilder()

        query.append(uriTemplate.generate(params))
        // Date.time is in milliseconds and the service takes whole seconds, so 12_345 ms becomes
        // "12"; the text "null" marks an unset time.
        val departureTimeEpoch = if (querySettings.departure == null) "null" else (querySettings.departure!!.time / 1000).toString()
        val arrivalTimeEpoch = if (querySettings.arrival == null) "null" else (querySettings.arrival!!.time / 1000).toString()

        // Thrown on the caller's thread before any request is sent, so the listener is never
        // called in this case.
        if (departureTimeEpoch != "null" && arrivalTimeEpoch != "null") {
            throw IllegalStateException("Both departure and arrival times were set on route query!")
        }

        if (departureTimeEpoch != "null") {
            query.append("&").append("departure_time=").append(departureTimeEpoch)
        }

        if (arrivalTimeEpoch != "null") {
            query.append("&").append("arrival_time=").append(arrivalTimeEpoch)
        }

        // With neither time set, the current time in seconds is sent as the departure time.
        if (arrivalTimeEpoch == "null" && departureTimeEpoch == "null") {
            query.append("&").append("departure_time=")
                    .append(System.currentTimeMillis() / 1000)
        }

        if (querySettings.trafficModel != null) {
            query.append("&").append("traffic_model=").append(querySettings.trafficModel.name.lowercase())
        }

        if (querySettings.transitRoutingPreference != null) {
            query.append("&").append("transit_routing_preference=").append(querySettings.transitRoutingPreference.name.lowercase())
        }

        if (!querySettings.transitModes.isEmpty()) {
            val modes = ArrayList<String>()
            for (m in querySettings.transitModes) {
                modes.add(m.name.lowercase())
            }
            val transitModes = joinWithPipes(modes)
            query.append("&").append("transit_mode=").append(transitModes)
        }

        if (!querySettings.avoid.isEmpty()) {
            val avoid = ArrayList<String>()
            for (a in querySettings.avoid) {
                avoid.add(a.name.lowercase())
            }
            val avoidsJoined = joinWithPipes(avoid)
            query.append("&").append("avoid=").append(avoidsJoined)
        }

        query.append("&").append("units=").append(querySettings.unit.name.lowercase())

        query.append("&").append("key=").append(key)

        val url = query.toString()

        // The listener runs on the background thread created in sendRequest, not on the thread
        // that called query.
        sendRequest(url, object : HttpResultListener {
            override fun onResult(result: String?, responseStatus: Int) {
                handleResponse(result, responseStatus, onRouteResultListener)
            }
        })
    }

    fun setQuerySettings(mpDirectionsConfig: MPDirectionsConfig) {
        sQuerySettings = DirectionsQuerySettings.Builder(mpDirectionsConfig).build()
    }

    /**
     * For unit testing.
     *
     * @param content  http result content
     * @param listener the listener to be called on completion
     */
    @VisibleForTesting
    fun testHandleResponse(
            content: String?,
            status: Int,
            listener: OnRouteResultListener
    ) {
        handleResponse(content, status, listener)
    }

    /**
     * formats the coordinate (lat or longitude) for use in the query
     *
     * @param value coordinate
     * @return formatted coordinates
     */
    private fun formatCoordinate(value: Double): String {
        // Locale.ROOT forces a dot as the decimal separator whatever the device locale, so 55.5
        // becomes "55.50000000".
        return String.format(Locale.ROOT, "%.8f", value)
    }

    private fun sendRequest(url: String, listener: HttpResultListener) {
        client = HttpClient.client
        val builder = Request.Builder()
        builder.url(url)
        // The package name and certificate hash headers identify the calling app to the service;
        // the certificate header is left out when no hash can be computed.
        builder.header("X-Android-Package", mContext.packageName)
        val pm = mContext.packageManager
        val sig_hash = getSigningCertificateSha1(pm, mContext.packageName)
        if (sig_hash != null) builder.header("X-Android-Cert", sig_hash)
        val request = builder.build()
        // execute blocks, so the call runs on a new thread for each request.
        Thread {
            try {
                val response = client?.newCall(request)?.execute()
                // use closes the response after the body has been read as one string.
                response?.use {
                    MPDebugLog.LogI(logTag, "Response from: ${it.request.url} ResponseCode : ${it.code}")
                    listener.onResult(it.body?.string(), it.code)
                }
            } catch (e: IOException) {
                MPDebugLog.LogI(logTag, "Request failed: ${e.message}")
                // Status 0 makes handleResponse report an error carrying that code.
                listener.onResult(null, 0)
            }
        }.start()
    }

    private fun signatureToSha1(signature: Signature): String? {
        val digest: MessageDigest
        val bytes = signature.toByteArray()
        try {
            // getInstance throws NoSuchAlgorithmException when the runtime has no SHA1 provider,
            // and that leads to returning null.
            digest = MessageDigest.getInstance("SHA1")
            val hash = digest.digest(bytes)
            // Sign 1 keeps the value positive. Leading zeros are kept, so the hex string is
            // always 40 digits.
            return String.format(Locale.ROOT, "%040x", BigInteger(1, hash))
        } catch (e: NoSuchAlgorithmException) {
            // without SHA1 no certificate header is sent
        }

        return null
    }

    @SuppressLint("PackageManagerGetSignatures")
    private fun getSigningCertificateSha1(pm: PackageManager, @NonNull packageName: String): String? {
        //are we on API that handles signing with level 28
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                if (packageInfo?.signingInfo != null)
                    // apkContentsSigners[0] assumes the array has at least one entry; unlike the
                    // older branch, no size check is made.
                    return if (packageInfo.signingInfo!!.apkContentsSigners[0] != null) signatureToSha1(packageInfo.signingInfo!!.apkContentsSigners[0]) else
                        null
            } catch (e: PackageManager.NameNotFoundException) {
                // unknown package: no certificate hash
            }

        } else {
            try {
                val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                if (packageInfo?.signatures != null && packageInfo.signatures!!.isNotEmpty()) {
                    //just use the first entry
                    return if (packageInfo.signatures!![0] != null) signatureToSha1(packageInfo.signatures!![0]) else
                        null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // unknown package: no certificate hash
            }

        }
        // Reached when the package is not found or it has no signing data.
        return null
    }

    companion object {
        private const val PARAM_FROM_LAT = "fromLat"
        private const val PARAM_FROM_LON = "fromLng"
        private const val PARAM_TO_LAT = "toLat"
        private const val PARAM_TO_LON = "toLng"
        private const val PARAM_MODE = "mode"
        private const val PARAM_LANGUAGE = "language"

        /**
         * Shared by all instances and replaced on each query; it starts from a Builder with no
         * config.
         */
        @JvmStatic
        var sQuerySettings: DirectionsQuerySettings = DirectionsQuerySettings.Builder().build()
    }
}
