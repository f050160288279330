/*
 * An exhibitor notification that carries ExhibitorInfo, and whose copy(_seen) duplicates it with
 * only seen replaced.
 */
package app.notification.model

import com.dravono.apps.android.ui.notification.activity.model.Activity
import java.time.ZonedDateTime

data class ExhibitorActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val exhibitor: ExhibitorInfo
) : Activity {
    override fun copy(_seen: Boolean): ExhibitorActivity {
        // Six arguments resolve to the data-class copy, not this override.
        return this.copy(id, sentAt, _seen, title, details, exhibitor)
    }
}
