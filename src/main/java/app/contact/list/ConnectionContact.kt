/*
 * Person profile for a contact known only by contactId: it has no user id, always reports offline,
 * and uses contactId as its list id.
 */
package app.contact.list

import app.contacts.ConnectionIndicator
import app.contacts.SimplePersonData
import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.data.model.person.Contact

data class ConnectionContact(
    override val contactId: String,
    override val data: SimplePersonData,
    override val status: ConnectionIndicator?,
) : PersonProfile(), Contact, WithId {

    override val userId: String? = null
    override val isOnline: Boolean = false

    override val id get() = contactId
}
