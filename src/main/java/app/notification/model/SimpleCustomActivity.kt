/*
 * Represents a notification Activity that carries only the shared Activity fields, with no extra
 * payload.
 */
package app.notification.model

import com.dravono.apps.android.ui.notification.activity.model.Activity
import java.time.ZonedDateTime

/**
 * Marking it seen returns a new instance through the data-class copy.
 */
data class SimpleCustomActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
) : Activity {
    // Copy that only changes the seen flag
    override fun copy(_seen: Boolean): SimpleCustomActivity = copy(seen = _seen)
}
