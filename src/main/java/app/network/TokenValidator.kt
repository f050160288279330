/*
 * Checks a JWT locally: it must be non-empty, decode, and not be expired, allowing 15 seconds of
 * clock leeway.
 */
package app.network

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT

import logging.Logger

import javax.inject.Inject

class TokenValidator @Inject constructor() {
    fun isTokenValid(token: String?): Boolean {
        if (token.isNullOrEmpty()) return false

        return try {
            val jwt = JWT(token)
            !jwt.isExpired(15L) // leeway of 15 seconds
        } catch (e: DecodeException) {
            Logger.e("Invalid JWT token")
            // A malformed token is logged and reported as invalid instead of throwing.
            false
        }
    }
}
