/*
 * Session-linked activity with the same fields as the custom kind, and its event comes from
 * sessionInfo.
 */
package com.dravono.apps.android.ui.notification.activity.model

import java.time.ZonedDateTime
import app.notification.model.SessionInfo

data class SessionReminderActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    override val sessionInfo: SessionInfo,
) : Activity, SessionActivity {

    /**
     * Named arguments select the data-class copy, so only seen changes and the result keeps the
     * reminder type.
     */
    override fun copy(_seen: Boolean): SessionReminderActivity =
        copy(
            id = this.id,
            sentAt = this.sentAt,
            seen = _seen,
            title = this.title,
            details = this.details,
            sessionInfo = this.sessionInfo,
        )
}
