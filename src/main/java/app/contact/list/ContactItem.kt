/*
 * A list row that pairs a person profile with an optional connection time.
 */
package app.contact.list

import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

data class ContactItem(
    val personProfile: PersonProfile,
    val connected: ZonedDateTime?,
) : ListItem(), WithId {
    /**
     * Declared in the body, so note and position are left out of equals, hashCode and copy.
     */
    var note: String? = null
    var position: Int = -1

    override val id get() = personProfile.id
}
