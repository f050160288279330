/*
 * Wraps the current user as both a SimplePersonProfile and a User, with connection status fixed to
 * SELF and userId always mirroring id. Instances are built from a SelfUser through fromSelfUser.
 */
package com.dravono.apps.android.ui.me

import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.data.model.SelfUser
import com.dravono.apps.data.model.person.User
import app.contacts.ConnectionIndicator
import app.contacts.SimplePersonData

data class UserProfile (
    override val id: String,
    override val data: SimplePersonData,
    val hidePresenceStatus: Boolean
) : SimplePersonProfile, User {
    override val status: ConnectionIndicator = ConnectionIndicator.SELF
    override val isOnline: Boolean = true /* ** User is yourself, therefore they are online */

    override val userId: String
        get() = id


    companion object {
        fun fromSelfUser(self: SelfUser): UserProfile{
            // SimplePersonData takes positional arguments, so the order first name, last name,
            // position, company, image must match its constructor.
            return UserProfile(
                id = self.userId,
                data = SimplePersonData(self.firstName, self.lastName, self.position, self.company, self.image),
                hidePresenceStatus = self.hidePresenceStatus
            )
        }
    }

    override fun toString(): String {
        return "UserModel(id=$id, data=$data, hidePresenceStatus=$hidePresenceStatus)"
    }

}
