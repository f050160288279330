/*
 * Wraps a single string id that is nested inside the JSON.
 */
package com.dravono.apps.feature.chat.video.client

import androidx.annotation.Keep

@Keep
data class Id(
    val id: String
)
