package com.dravono.apps.core.data

/**
 * Class representing a unique identifier for a person.
 * It can be either a user ID or an event person ID.
 */
sealed class PersonIdentifier {
    /**
     * Each variant wraps one id. Equality compares the variant and that id.
     */
    data class User(val userId: String) : PersonIdentifier()
    data class EventPerson(val eventPersonId: String) : PersonIdentifier()
}
