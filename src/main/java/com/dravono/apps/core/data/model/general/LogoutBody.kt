/*
 * Serializable body holding only the refresh token for a logout request.
 */
package com.dravono.apps.core.data.model.general

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LogoutBody(
    val refreshToken: String
) : Serializable
