/*
 * Session-linked activity that also holds a rating, feedback text and a loading flag, which
 * default to null, null and false.
 */
package com.dravono.apps.android.ui.notification.activity.model

import java.time.ZonedDateTime
import app.notification.model.SessionInfo

data class SessionRateActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    override val sessionInfo: SessionInfo,
    val currentRate: Float? = null,
    val feedback: String? = null,
    val isLoading: Boolean = false,
) : Activity, SessionActivity {

    /**
     * Named arguments resolve to the generated data-class copy, so the rating, feedback and
     * loading flag all survive while only seen takes _seen.
     */
    override fun copy(_seen: Boolean): SessionRateActivity =
        copy(
            id = this.id,
            sentAt = this.sentAt,
            seen = _seen,
            title = this.title,
            details = this.details,
            sessionInfo = this.sessionInfo,
            currentRate = this.currentRate,
            feedback = this.feedback,
            isLoading = this.isLoading,
        )
}
