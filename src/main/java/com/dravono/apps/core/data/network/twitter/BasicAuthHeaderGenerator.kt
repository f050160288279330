/*
 * Produces HTTP Basic authorization header values from a name and a secret.
 */
package com.dravono.apps.core.data.network.twitter

import android.util.Base64
import java.net.URLEncoder
import javax.inject.Inject

class BasicAuthHeaderGenerator @Inject constructor() {

    /**
     * Builds a Basic authorization header from the URL-encoded credentials.
     */
    fun createBasicAuthHeader(username: String, password: String): String {
        // Encoding each half first keeps a ':' inside the name from splitting the pair; a space
        // becomes '+'.
        val encodedKey = URLEncoder.encode(username, "UTF-8")
        val encodedSecret = URLEncoder.encode(password, "UTF-8")
        val encodedValue = "$encodedKey:$encodedSecret"
        val base64EncodedValue = encodedValue.toByteArray()
        // NO_WRAP keeps the Base64 text on one line, since a line break would corrupt the header.
        return "Basic ${Base64.encodeToString(base64EncodedValue, Base64.NO_WRAP)}"
    }
}
