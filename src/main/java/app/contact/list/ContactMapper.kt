/*
 * Turns a person profile into the matching data-layer PersonEntity, keeping its id, data and
 * status.
 */
package app.contact.list

import app.contacts.PersonEntity

/**
 * Converter that changes person profiles into entities from data layer
 */
object ContactMapper {

    fun toModel(element: PersonProfile): PersonEntity {
        // There is no else branch, so any new PersonProfile subclass needs its own branch here or
        // this will not compile.
        return when (element) {
            is ConnectionContact -> PersonEntity.ContactEntity(
                contactId = element.contactId,
                data = element.data,
                status = element.status,
            )

            is UserContact -> PersonEntity.UserEntity(
                userId = element.userId,
                data = element.data,
                status = element.status,
            )
        }
    }
}
