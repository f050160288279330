/*
 * Represents a notification Activity that also carries a url.
 */
package app.notification.model

import com.dravono.apps.android.ui.notification.activity.model.Activity
import java.time.ZonedDateTime

/**
 * Marking it seen returns a new instance through the data-class copy, keeping the url.
 */
data class UrlActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val url: String
) : Activity {
    // Copy that only changes the seen flag
    override fun copy(_seen: Boolean): UrlActivity = copy(seen = _seen)
}
