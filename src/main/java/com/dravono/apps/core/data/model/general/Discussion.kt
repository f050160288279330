/*
 * Serializable discussion summary with a required id, nullable name and image, and a user count.
 */
package com.dravono.apps.core.data.model.general

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Discussion(
    val id: String,
    val name: String?,
    val image: String?,
    val userCount: Int
) : Serializable
