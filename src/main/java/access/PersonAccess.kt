package access

import app.contacts.PersonEntity

/**
 * Whether a person of an event can be reached (connected to, messaged). A person with no user
 * account behind it is restricted: there is nobody to send a request or a message to.
 */
sealed class PersonAccess {
    object Open : PersonAccess()
    object Restricted : PersonAccess()
}

val PersonEntity.EventPersonEntity.access: PersonAccess
    get() = if (userId == null) PersonAccess.Restricted else PersonAccess.Open
