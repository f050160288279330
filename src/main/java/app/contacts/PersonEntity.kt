/*
 * Models a person as one of three parcelable kinds: event person, user or contact. All three share
 * person data, an optional connection status and an id. Each kind fills id from its own key, so
 * callers can handle them uniformly.
 */
package app.contacts

import android.os.Parcelable
import app.util.ScopeId
import kotlinx.parcelize.Parcelize

sealed class PersonEntity : Parcelable {
	abstract val id: String
	abstract val data: SimplePersonData
	abstract val status: ConnectionIndicator?

	@Parcelize
	data class EventPersonEntity(
		val eventPersonId: String,
		val userId: String?,
		val personContext: ScopeId,
		override val data: SimplePersonData,
		override val status: ConnectionIndicator?,
	) : PersonEntity() {
		// A body property outside the constructor, so it is left out of equals, copy and the
		// parcel, and is recomputed on creation.
		override val id: String = eventPersonId
	}

	@Parcelize
	data class UserEntity(
		val userId: String,
		override val data: SimplePersonData,
		override val status: ConnectionIndicator?,
	) : PersonEntity() {
		override val id: String = userId
	}

	@Parcelize
	data class ContactEntity(
		val contactId: String,
		override val data: SimplePersonData,
		override val status: ConnectionIndicator?,
	) : PersonEntity() {
		override val id: String = contactId
	}
}
