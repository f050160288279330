/*
 * Parcelable arguments for rating one session: its id and name, the rating to preselect, existing
 * feedback and current rating.
 */
package com.dravono.apps.feature.sessions.rate

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RateSessionData(
    val sessionId: String,
    val sessionName: String,
    val rateValueToSet: Float,
    val feedback: String?,
    val currentRateValue: Float?,
) : Parcelable
