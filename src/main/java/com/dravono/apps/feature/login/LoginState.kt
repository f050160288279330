/*
 * Carries a single event id, which Gson maps to and from the JSON key event_id.
 */
package com.dravono.apps.feature.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginState(
    @SerializedName("event_id") val eventId: String
)
