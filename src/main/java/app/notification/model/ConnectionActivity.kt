/*
 * A connection notification tied to a Requester user, whose copy(_seen) returns a duplicate
 * differing only in seen.
 */
package app.notification.model

import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.request.model.Requester
import java.time.ZonedDateTime

data class ConnectionActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val user: Requester
) : Activity {
    override fun copy(_seen: Boolean): ConnectionActivity {
        // Six arguments select the generated data-class copy, not this override, so there is no
        // recursion.
        return this.copy(id, sentAt, _seen, title, details, user)
    }
}
