/*
 * Person profile for a user known by userId, which also serves as its list id.
 */
package app.contact.list

import app.contacts.ConnectionIndicator
import app.contacts.SimplePersonData
import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.data.model.person.User

data class UserContact(override val userId: String, override val data: SimplePersonData, override val status: ConnectionIndicator?) :
    PersonProfile(), User, WithId {

    /**
     * Always false here, whatever the status holds.
     */
    override val isOnline: Boolean = false

    override val id get() = userId
}
