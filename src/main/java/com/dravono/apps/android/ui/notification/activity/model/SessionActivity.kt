package com.dravono.apps.android.ui.notification.activity.model

import com.dravono.apps.core.data.db.room.model.event.Event
import app.notification.model.SessionInfo

/** Marks that an activity is linked to a Session */
interface SessionActivity : Activity, EventInfo {
    val sessionInfo: SessionInfo

    /**
     * Taken from sessionInfo, so implementations never store the event themselves.
     */
    override val event: Event?
        get() = sessionInfo.eventInfo
}
