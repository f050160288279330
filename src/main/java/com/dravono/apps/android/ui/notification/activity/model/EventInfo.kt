package com.dravono.apps.android.ui.notification.activity.model

import com.dravono.apps.core.data.db.room.model.event.Event

/** Marks that an activity may be linked to an [Event] */
interface EventInfo {
    /**
     * Null when the activity is not linked to any event.
     */
    val event: Event?
}
