/*
 * An event notification that also exposes its Event through EventInfo, and whose copy(_seen)
 * duplicates it with only seen replaced.
 */
package app.notification.model

import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.EventInfo
import com.dravono.apps.core.data.db.room.model.event.Event
import java.time.ZonedDateTime

data class EventActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    override val event: Event
) : Activity, EventInfo {
    /**
     * Declared to return Activity rather than EventActivity, so callers of this override see only
     * the interface type.
     */
    override fun copy(_seen: Boolean): Activity {
        return this.copy(id, sentAt, _seen, title, details, event)
    }

}
