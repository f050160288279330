/*
 * Converts SimpleEventPerson and SimpleUser into their PersonEntity variants by copying fields one
 * for one.
 */
package app.contacts

import app.contacts.PersonEntity.EventPersonEntity
import app.contacts.PersonEntity.UserEntity

object PersonEntityMapper {

	/**
	 * personId becomes eventPersonId, which the entity then exposes as id.
	 */
	fun toEventPersonEntity(person: SimpleEventPerson): EventPersonEntity =
		EventPersonEntity(
			eventPersonId = person.personId,
			userId = person.userId,
			personContext = person.personContext,
			data = person.data,
			status = person.status
		)

	fun toUserEntity(user: SimpleUser): UserEntity =
		UserEntity(
			userId = user.userId,
			data = user.data,
			status = user.status
		)
}
