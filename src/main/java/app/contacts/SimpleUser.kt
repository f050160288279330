/*
 * Lightweight user profile that combines person data, a connection indicator and an online flag.
 */
package app.contacts

import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.data.model.person.User

data class SimpleUser(
	override val userId: String,
	override val data: SimplePersonData,
	override val status: ConnectionIndicator?,
	override val isOnline: Boolean
) : SimplePersonProfile, User, WithId {
	/**
	 * Serves userId as the WithId identifier, so the id is never null.
	 */
	override val id: String get() = userId
	
}
