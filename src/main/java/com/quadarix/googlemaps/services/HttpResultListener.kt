/*
 * A callback that receives a response body, which may be null, and its status code.
 */
package com.quadarix.googlemaps.services

interface HttpResultListener {
    fun onResult(result: String?, responseStatus: Int)
}
